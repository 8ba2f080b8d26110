/*
 * A read-only, bidirectional ListIterator over a ListSource. It moves a cursor between 0 and the
 * size recorded at construction. next reads at the cursor and then advances, while previous steps
 * back first and then reads. add and set always throw.
 */
package app.core;

import java.util.ListIterator;

public final class IndexedListIterator extends BaseListIterator implements ListIterator {

    public int cursor;
    /**
     * The size is captured once, so later changes to the list's length are not seen by hasNext.
     */
    public final int size;
    public final ListSource list;

    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ErrorThrower.throwNoSuchElement();
            return null;
        }
        // Post-increment: with cursor 0, item 0 is returned and the cursor becomes 1.
        return getItem(this.cursor++);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            ErrorThrower.throwNoSuchElement();
            return null;
        }
        // Pre-decrement: with cursor 1, the cursor becomes 0 and item 0 is returned.
        return getItem(--this.cursor);
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * startIndex may equal size. For example, with size 3 and start 3, hasNext is false and
     * previous returns item 2.
     */
    public IndexedListIterator(ListSource stringList, int startIndex) {
        super((byte) 0);
        this.list = stringList;
        this.size = stringList.size();
        if (startIndex < 0 || startIndex > this.size) {
            ErrorThrower2.throwIndexOutOfBounds(SettingsItemView.formatIndexMessage(startIndex, this.size, "index"));
            throw null;
        }
        this.cursor = startIndex;
    }
}
