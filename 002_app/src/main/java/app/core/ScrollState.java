/*
 * Holds mutable scroll fields and computes the list index just outside the visible items.
 */
package app.core;

public final class ScrollState {
    public int index;
    public float offset;
    public Cancelable target;
    public boolean animating;
    public int count;

    /**
     * Forward gives the last visible index plus one, else the first minus one; e.g. visible 3..7
     * give 8 or 2, and an empty visibleItems list throws.
     */
    public static int adjacentIndex(ListLayoutInfo state, boolean forward) {
        return forward
                ? ((ListItemInfo) kotlin.collections.CollectionsKt.last(state.visibleItems)).index + 1
                : ((ListItemInfo) kotlin.collections.CollectionsKt.first(state.visibleItems)).index - 1;
    }
}
