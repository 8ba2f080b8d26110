/*
 * A growable List backed by an Object array, where only the first count slots hold elements and
 * the rest stay null. Public mutators call checkMutable first, then bump modCount on structural
 * change and move data through makeRoom, removeAt, removeRange or batchRemove, which shift tails
 * with ArrayUtils.copyInto. The shared EMPTY instance is read-only, so add, addAll, set, remove,
 * removeAll, retainAll and clear fail on it.
 */
package app.core;

import androidx.compose.ui.Alignment;
import kotlin.collections.AbstractMutableList;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.io.Serializable;

public final class ObjectArrayList extends AbstractMutableList implements RandomAccess, Serializable {
    /**
     * Slots at and after count are kept null so that removed objects are no longer referenced.
     */
    public Object[] elements;
    /**
     * Number of live elements; it never exceeds elements.length.
     */
    public int count;
    /**
     * When true, checkMutable rejects changes; the static block sets it for EMPTY.
     */
    public boolean readOnly;

    public ObjectArrayList(int initialCapacity) {
        super(0);
        // Negative capacity is reported through ErrorThrower2; zero is allowed, and makeRoom grows
        // the array on the first add.
        if (initialCapacity < 0) {
            ErrorThrower2.throwIllegalArgument("capacity must be non-negative.");
            throw null;
        }
        this.elements = new Object[initialCapacity];
    }

    /**
     * Returns the inherited modCount, which structural changes increment and set leaves alone.
     */
    public static final int getModCount(ObjectArrayList list) {
        return list.modCount;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any List with the same size and pairwise-equal elements compares equal, whatever its
        // class.
        if (!(other instanceof List)) {
            return false;
        }
        List list = (List) other;
        Object[] array = this.elements;
        int length = this.count;
        if (length != list.size()) {
            return false;
        }
        for (int i = 0; i < length; ++i) {
            if (!ObjectUtils.areEqual(array[i], list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object[] array = this.elements;
        int length = this.count;
        // Same formula as List.hashCode: for [a, null] the result is (31*1 + a.hashCode())*31 + 0.
        int m = 1;
        for (int i = 0; i < length; ++i) {
            Object element = array[i];
            int m2 = m * 31;
            m = m2 + ((element != null) ? element.hashCode() : 0);
        }
        return m;
    }

    @Override
    public boolean add(Object element) {
        checkMutable();

        int idx = this.count;
        modCount++;
        // At idx == count, makeRoom only grows capacity if needed and bumps count, leaving the new
        // slot for the next line.
        makeRoom(idx, 1);
        this.elements[idx] = element;
        return true;
    }

    @Override
    public void add(int idx, Object element) {
        checkMutable();
        int size = this.count;
        // idx == size is valid and appends at the end.
        if (idx < 0 || idx > size) {
            ErrorThrower2.throwIndexOutOfBounds("index: " + idx + ", size: " + size);
        } else {
            modCount++;
            makeRoom(idx, 1);
            this.elements[idx] = element;
            return;
        }
    }

    @Override
    public boolean addAll(Collection elements) {
        // getClass() throws NullPointerException for a null collection before anything changes.
        elements.getClass();
        checkMutable();

        // The size is read once and insertAll takes exactly that many items from the iterator, so
        // the collection must not shrink in between.
        int newElementsSize = elements.size();
        insertAll(this.count, elements, newElementsSize);
        // Returns false for an empty collection, although insertAll still bumps modCount.
        return newElementsSize > 0;
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        elements.getClass();

        checkMutable();
        int size = this.count;
        if (index >= 0 && index <= size) {
            int newElementsSize = elements.size();
            insertAll(index, elements, newElementsSize);
            return newElementsSize > 0;
        } else {
            ErrorThrower2.throwIndexOutOfBounds("index: " + index + ", size: " + size);
            return false;
        }
    }

    @Override
    public Object get(int index) {
        int size = this.count;
        if (index >= 0 && index < size) {
            return this.elements[index];
        } else {
            ErrorThrower2.throwIndexOutOfBounds("index: " + index + ", size: " + size);
            return null;
        }
    }

    @Override
    public Object removeAtIndex(int index) {
        checkMutable();
        int size = this.count;
        if (index >= 0 && index < size) {
            // removeAt shifts the tail left by one and nulls the freed last slot.
            return removeAt(index);
        } else {
            ErrorThrower2.throwIndexOutOfBounds("index: " + index + ", size: " + size);
            return null;
        }
    }

    @Override
    public Object set(int index, Object element) {
        // Replaces in place without touching modCount, because the structure does not change.
        checkMutable();
        int size = this.count;
        if (index >= 0 && index < size) {
            Object oldValue = this.elements[index];
            this.elements[index] = element;
            return oldValue;
        } else {
            ErrorThrower2.throwIndexOutOfBounds("index: " + index + ", size: " + size);
            return null;
        }
    }

    @Override
    public int getSize() {
        return this.count;
    }

    @Override
    public Object[] toArray() {
        Object[] array = this.elements;
        int length = this.count;
        // The result is a new array of exactly count elements.
        Object[] clone = ArrayUtils.copyOfRange(array, 0, length);
        return clone;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        int size = array.length;
        int count = this.count;
        Object[] sourceElements = this.elements;
        // An array that is too small is not filled; a new one of its runtime type and of length
        // count is returned instead.
        if (size < count) {
            Object[] copy = Arrays.copyOfRange(sourceElements, 0, count, array.getClass());
            copy.getClass();
            return copy;
        } else {
            ArrayUtils.copyInto(
                    0, 0, count, sourceElements, array
            );
            int newCount = this.count;
            // When the given array is larger, the slot just past the elements is set to null, as
            // the Collection.toArray contract asks, so callers can see where the data ends.
            if (newCount < array.length) {
                array[newCount] = null;
            }

            return array;
        }
    }

    @Override
    public boolean isEmpty() {
        return this.count == 0;
    }

    @Override
    public ListIterator listIterator(int index) {
        int size = this.count;
        // index may equal size, which gives an iterator placed after the last element.
        if (index >= 0 && index <= size) {
            return (ListIterator) (new ObjectArrayListIterator(this, index));
        } else {
            ErrorThrower2.throwIndexOutOfBounds("index: " + index + ", size: " + size);
            return null;
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        for (int i = this.count - 1; i >= 0; --i) {
            if (ObjectUtils.areEqual(this.elements[i], element)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int indexOf(Object element) {
        int size = this.count;

        for (int i = 0; i < size; ++i) {
            if (ObjectUtils.areEqual(this.elements[i], element)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void clear() {
        checkMutable();
        // removeRange(0, count) nulls every slot and sets count to 0; on an empty list modCount
        // stays unchanged.
        removeRange(0, this.count);
    }

    @Override
    public boolean remove(Object element) {
        checkMutable();
        int index = indexOf(element);
        if (index >= 0) {
            // Only the first equal element is removed.
            removeAtIndex(index);
        }

        return index >= 0;
    }

    @Override
    public boolean removeAll(Collection elements) {
        elements.getClass();
        checkMutable();
        // complement false keeps the elements that are not in the collection, while retainAll
        // passes true to keep those that are; both return true only if something was removed.
        return batchRemove(0, this.count, elements, false) > 0;
    }

    @Override
    public boolean retainAll(Collection elements) {
        elements.getClass();
        checkMutable();
        return batchRemove(0, this.count, elements, true) > 0;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        Alignment.checkRangeIndexes(fromIndex, toIndex, this.count);
        // The sublist receives this list's current backing array, the offset and length, and a
        // reference to this list.
        return new ObjectArraySubList(this.elements, fromIndex, toIndex - fromIndex, null, this);
    }

    @Override
    public String toString() {
        return UiUtilsKt.collectionToString(this.elements, 0, this.count, this);
    }

    public Object removeAt(int index) {
        this.modCount++;
        Object[] sourceElements = this.elements;
        Object result = sourceElements[index];
        // Example: with count 4 and index 1, elements 2..3 move to 1..2, slot 3 is nulled and
        // count becomes 3.
        ArrayUtils.copyInto(index, index + 1, this.count, sourceElements, sourceElements);
        this.elements[this.count - 1] = null;
        this.count--;
        return result;
    }

    /**
     * Takes a start and a length, not an end index: [a,b,c,d] with (1, 2) moves d to slot 1, nulls
     * slots 2..3 and leaves [a,d].
     */
    public void removeRange(int rangeOffset, int rangeSize) {
        if (rangeSize > 0) {
            this.modCount++;
        }

        Object[] sourceElements = this.elements;
        ArrayUtils.copyInto(rangeOffset, rangeOffset + rangeSize, this.count, sourceElements, sourceElements);
        UiUtilsKt.clearRange(this.elements, this.count - rangeSize, this.count);
        this.count -= rangeSize;
    }

    public int batchRemove(int rangeOffset, int rangeSize, Collection elements, boolean complement) {
        int newEndOfThisRange = 0;

        int iteratorIndex = 0;
        // Two-pointer compaction: each element whose membership equals complement is copied down
        // to newEndOfThisRange, so kept elements stay in their order.
        while (iteratorIndex < rangeSize) {
            if (elements.contains(this.elements[rangeOffset + iteratorIndex]) == complement) {
                this.elements[rangeOffset + newEndOfThisRange++] = this.elements[rangeOffset + iteratorIndex];
            }
            ++iteratorIndex;
        }
        int removed = rangeSize - newEndOfThisRange;
        Object[] sourceElements = this.elements;
        // Elements after the range shift down over the gap, then the last removed slots are
        // nulled. Example: [a,b,c] with removeAll({b}) keeps a and c, removed is 1 and count ends
        // at 2.
        ArrayUtils.copyInto(rangeOffset + newEndOfThisRange, rangeOffset + rangeSize, this.count, sourceElements, sourceElements);
        UiUtilsKt.clearRange(this.elements, this.count - removed, this.count);
        if (removed > 0) {
            this.modCount++;
        }

        this.count -= removed;
        return removed;
    }

    public void insertAll(int index, Collection elements, int size) {
        this.modCount++;
        // Opens size slots at index, shifting later elements right, before the iterator fills
        // them.
        makeRoom(index, size);
        Iterator iterator = elements.iterator();

        for (int i = 0; i < size; ++i) {
            this.elements[index + i] = iterator.next();
        }
    }

    public void insertElement(int index, Object element) {
        this.modCount++;
        makeRoom(index, 1);
        this.elements[index] = element;
    }

    public void checkMutable() {
        if (this.readOnly) {
            PlatformAdapter.throwUnsupported();
        }
    }

    /**
     * Opens n slots at index by shifting [index, count) right and adds n to count; the caller must
     * write the opened slots.
     */
    public void makeRoom(int index, int n) {
        int newSize = this.count + n;
        // If count + n overflows int it turns negative, and that is reported as OutOfMemoryError.
        if (newSize < 0) {
            throw new OutOfMemoryError();
        }
        if (newSize > this.elements.length) {
            int currentLength = this.elements.length;
            // Growth is 1.5 times the current length but at least the needed size: length 10
            // needing 11 grows to 15, and length 0 needing 1 grows to 1.
            int newSize1 = currentLength + (currentLength >> 1);
            if (newSize1 - newSize < 0) {
                newSize1 = newSize;
            }
            // The comparisons are written as subtractions so they still hold if newSize1
            // overflowed; capacity is capped at 2147483639 unless the needed size is larger, in
            // which case it becomes Integer.MAX_VALUE.
            if (newSize1 - 2147483639 > 0) {
                newSize = newSize > 2147483639 ? Integer.MAX_VALUE : 2147483639;
            } else {
                newSize = newSize1;
            }
            this.elements = Arrays.copyOf(this.elements, newSize);
        }

        Object[] array = this.elements;
        // Shifts within the old array when there was room, or within the fresh copy otherwise; at
        // index == count nothing moves.
        ArrayUtils.copyInto(index + n, index, this.count, array, array);
        this.count += n;
    }

    public static final ObjectArrayList EMPTY;

    static {
        ObjectArrayList empty = new ObjectArrayList(0);
        // EMPTY is one shared instance, so it is marked read-only and no caller can change it.
        empty.readOnly = true;
        EMPTY = empty;
    }

}
