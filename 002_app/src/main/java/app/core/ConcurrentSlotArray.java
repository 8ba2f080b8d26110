/*
 * A growable array of slots backed by an AtomicReferenceArray. get returns null for an index past
 * the end, and set enlarges the array when the index is beyond it.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConcurrentSlotArray
{
    private volatile AtomicReferenceArray<Object> array;
    
    public ConcurrentSlotArray(final int capacity) {
        this.array = new AtomicReferenceArray<>(capacity);
    }
    
    public final int size() {
        return this.array.length();
    }
    
    public final Object get(final int index) {
        final AtomicReferenceArray<Object> array = this.array;
        if (index < array.length()) {
            return array.get(index);
        }
        return null;
    }
    
    public final void set(final int index, final SlotEntry entry) {
        final AtomicReferenceArray<Object> array = this.array;
        final int length = array.length();
        if (index < length) {
            array.set(index, entry);
            return;
        }
        // The new array is at least index + 1 long and at least double the old length. For
        // example, length 4 with index 9 gives 10, and length 4 with index 5 gives 8. The old
        // slots are copied before the new array is stored in the volatile field.
        final AtomicReferenceArray<Object> array2 = new AtomicReferenceArray<>(Math.max(index + 1, length * 2));
        for (int i = 0; i < length; ++i) {
            array2.set(i, array.get(i));
        }
        array2.set(index, entry);
        this.array = array2;
    }
}
