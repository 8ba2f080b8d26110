/*
 * Keeps Modifier.Node items in an InteractionBuffer, with a parallel CharSequenceBuffer of packed
 * long sort keys, and exposes them through the List interface. The standard List mutators all
 * throw UnsupportedOperationException. The only mutating calls are removeRange and clear, which
 * update both buffers together so that index i in items always matches index i in sortKeys.
 * findMinKey scans the keys that lie after the position cursor.
 */
package app.core;

import androidx.compose.ui.Modifier;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

public final class ReadOnlyItemList implements List, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * Backing storage for the list; size, get and the search methods read only this buffer.
     */
    public final InteractionBuffer items;
    /**
     * Cursor index; -1 means that no entry has been consumed yet. findMinKey starts its scan at
     * position + 1.
     */
    public int position = -1;
    /**
     * Packed sort keys, one per item, kept at the same indexes as items.
     */
    public final CharSequenceBuffer sortKeys;

    public ReadOnlyItemList() {
        this.items = new InteractionBuffer(16);
        this.sortKeys = new CharSequenceBuffer(16);
    }

    @Override
    public Object[] toArray(Object[] objArr) {
        return PermissionRequestor.copyToArray(this, objArr);
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * The iterator takes its starting index from the caller, unlike listIterator(), which starts
     * at 0.
     */
    public ListIterator listIterator(int i2) {
        return new ItemListIterator(this, i2, 6);
    }

    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Returns the smallest key, by compareFloatOrder, among indexes position + 1 through size - 1.
     * If that range is empty, it returns the packed positive-infinity start value. For example,
     * with 3 items and position 0 it scans indexes 1 and 2; with no items, or with position at the
     * last index, it returns the start value.
     */
    public final long findMinKey() {
        // Positive infinity with both flags cleared, so any real key compares lower than it.
        long minKey = UiHelpers2.packFloatAndFlags(Float.POSITIVE_INFINITY, false, false);
        int next = this.position + 1;
        int lastIndex = this.items.size - 1;
        if (next <= lastIndex) {
            while (true) {
                long candidate = this.sortKeys.get(next);
                if (UiUtilsKt.compareFloatOrder(candidate, minKey) < 0) {
                    minKey = candidate;
                }
                // Stop early once a negative key with the primary flag is found.
                if (UiUtilsKt.getHighFloat(minKey) < 0f && UiUtilsKt.isPrimaryFlag(minKey)) {
                    break;
                }
                // Stops after the last index is checked, without incrementing past it.
                if (next == lastIndex) {
                    break;
                }
                next++;
            }
        }
        return minKey;
    }

    public void add(int i2, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addAll(int i2, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void addFirst(Object t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void addLast(Object t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * An empty or inverted range does nothing. Otherwise the same span is removed from both
     * buffers so they stay aligned. position is not adjusted.
     */
    public final void removeRange(int i2, int i3) {
        if (i2 >= i3) {
            return;
        }
        this.items.removeRange(i2, i3);
        this.sortKeys.removeRange(i2, i3);
    }

    /**
     * Resets the cursor so that the next findMinKey scans from index 0. The key count is truncated
     * by setting sortKeys.size directly.
     */
    public void clear() {
        this.position = -1;
        this.items.clear();
        this.sortKeys.size = 0;
    }

    /**
     * Anything that is not a Modifier.Node is never contained, including null.
     */
    public boolean contains(Object obj) {
        if (!(obj instanceof Modifier.Node)) {
            return false;
        }
        return indexOf((Modifier.Node) obj) != -1;
    }

    /**
     * Returns true for an empty collection. Otherwise it stops at the first element that contains
     * rejects.
     */
    public boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            boolean found = contains((Modifier.Node) it.next());
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * Bounds checking is left to InteractionBuffer.get.
     */
    public Object get(int i2) {
        return (Modifier.Node) this.items.get(i2);
    }

    /**
     * Returns the first match from the front using ObjectUtils.areEqual, or -1 for an empty list
     * or a non-Modifier.Node argument.
     */
    public int indexOf(Object obj) {
        if (obj instanceof Modifier.Node) {
            int i2 = 0;
            InteractionBuffer interactionBuffer = this.items;
            int lastIndex = interactionBuffer.size - 1;
            if (lastIndex >= 0) {
                while (true) {
                    if (ObjectUtils.areEqual(interactionBuffer.get(i2), (Modifier.Node) obj)) {
                        return i2;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
        }
        return -1;
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public Iterator iterator() {
        return new ItemListIterator(this, 0, 7);
    }

    /**
     * Mirrors indexOf but scans from the last index down to 0, returning the highest matching
     * index, or -1.
     */
    public int lastIndexOf(Object obj) {
        if (obj instanceof Modifier.Node) {
            InteractionBuffer interactionBuffer = this.items;
            int lastIndex = interactionBuffer.size - 1;
            if (-1 < lastIndex) {
                while (true) {
                    Object modifierNode = interactionBuffer.get(lastIndex);
                    if (ObjectUtils.areEqual(modifierNode, (Modifier.Node) obj)) {
                        return lastIndex;
                    }
                    if (lastIndex == 0) {
                        break;
                    }
                    lastIndex--;
                }
            }
        }
        return -1;
    }

    public ListIterator listIterator() {
        return new ItemListIterator(this, 0, 7);
    }

    public Object remove(int i2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object removeFirst() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object removeLast() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object set(int i2, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Size is taken from items only; sortKeys is expected to have the same length.
     */
    public int size() {
        return this.items.size;
    }

    public void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Hands this list and the index bounds to ItemSubList.
     */
    public List subList(int i2, int i3) {
        return new ItemSubList(this, i2, i3);
    }

    public Object[] toArray() {
        return PermissionRequestor.toArray(this);
    }
}
