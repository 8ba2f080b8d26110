package app.core;

import java.util.Arrays;

public final class IntArrayBuilder extends Counter {
    public int[] values;
    public int size;

    @Override
    public final Object getItem() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void setIndex(int minCapacity) {
        int[] values = this.values;
        // Only ensures capacity and never changes size. Capacity grows to the larger of double the
        // length and minCapacity: length 4 with minCapacity 5 gives 8, with 20 gives 20.
        if (values.length < minCapacity) {
            int length = values.length * 2;
            this.values = Arrays.copyOf(values, minCapacity < length ? length : minCapacity);
        }
    }

    @Override
    public final int getIndex() {
        return this.size;
    }
}
