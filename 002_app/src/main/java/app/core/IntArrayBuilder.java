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
    public final void setIndex(int i) {
        int[] iArr = this.values;
        // Only ensures capacity and never changes size. Capacity grows to the larger of double the
        // length and i: length 4 with i 5 gives 8, with i 20 gives 20.
        if (iArr.length < i) {
            int length = iArr.length * 2;
            this.values = Arrays.copyOf(iArr, i < length ? length : i);
        }
    }

    @Override
    public final int getIndex() {
        return this.size;
    }
}
