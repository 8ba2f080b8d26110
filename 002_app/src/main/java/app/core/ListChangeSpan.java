package app.core;

/**
 * The positions a list change touched, from index to lastIndex, as ListChangeHandler reports it
 * for inserts and moves. This is the list-change role (kind 3) of the R8-merged ChatListItem.
 */
public final class ListChangeSpan {
    public final int index;
    public final int lastIndex;

    public ListChangeSpan(int index, int lastIndex) {
        this.index = index;
        this.lastIndex = lastIndex;
    }
}
