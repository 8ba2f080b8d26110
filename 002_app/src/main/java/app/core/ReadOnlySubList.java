/*
 * A read-only window of length elements, starting offset elements into a parent ArrayBackedList.
 * It shares the parent's array and shifts indexes instead of copying.
 */
package app.core;

public final class ReadOnlySubList extends ArrayBackedList {
    public final ArrayBackedList parent;
    public final transient int offset;
    public final transient int length;

    public ReadOnlySubList(ArrayBackedList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] getArray() {
        return this.parent.getArray();
    }

    @Override
    public final int getStartIndex() {
        // For example, parent start 2, offset 3 and length 4 give start 5 and end 9.
        return this.parent.getStartIndex() + this.offset;
    }

    @Override
    public final int getEndIndex() {
        return this.parent.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final ArrayBackedList subList(int i, int i2) {
        SettingsItemView.checkPositionIndexes(i, i2, this.length);
        int offset = this.offset;
        return this.parent.subList(i + offset, i2 + offset);
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length, not the parent's size, then shifted by offset:
        // get(1) with offset 3 reads parent index 4.
        SettingsItemView.checkElementIndex(i, this.length);
        int parentIndex = i + this.offset;
        return this.parent.get(parentIndex);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
