/*
 * Read-only bidirectional ListIterator over an ImmutableList2 that starts at a given position. A
 * single cursor sits between elements: next reads at the cursor and then advances, previous steps
 * back and then reads. Mutating calls throw UnsupportedOperationException.
 */
package app.core;

import java.util.ListIterator;

public final class ImmutableListHelper extends ReadOnlyIterator2 implements ListIterator {
    public int cursor;
    public final ImmutableList2 list;
    public final int size;

    public ImmutableListHelper(ImmutableList2 immutableList, int i) {
        super((byte) 1);
        int size = immutableList.size();
        // The start index may equal the size, which places the iterator past the last element so
        // that only previous can return anything.
        Preconditions2.checkPositionIndex(i, size);
        // hasNext compares against this size captured at construction, not against the list's
        // current size.
        this.size = size;
        this.cursor = i;
        this.list = immutableList;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // Post-increment: with cursor 2, next returns element 2 and leaves cursor at 3.
            return elementAt(this.cursor++);
        }
        ErrorThrower.throwNoSuchElement();
        return null;
    }

    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement: with cursor 3, previous returns element 2 and leaves cursor at 2, so
            // next followed by previous returns the same element.
            return elementAt(--this.cursor);
        }
        ErrorThrower.throwNoSuchElement();
        return null;
    }

    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
