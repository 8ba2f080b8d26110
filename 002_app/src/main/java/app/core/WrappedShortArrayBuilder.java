/*
 * A growable buffer of shorts: setIndex ensures capacity, size counts the used slots, and getItem
 * wraps a copy trimmed to size.
 */
package app.core;

import java.util.Arrays;

public final class WrappedShortArrayBuilder extends Counter {
    public short[] shorts;
    public int size;

    @Override
    public final Object getItem() {
        short[] copyOf = Arrays.copyOf(this.shorts, this.size);
        return new WrappedShortArray(copyOf);
    }

    @Override
    public final void setIndex(int i) {
        short[] sArr = this.shorts;
        // Growth goes to the larger of the request and double the current length: with length 4, a
        // request for 5 grows to 8 and a request for 10 grows to 10.
        if (sArr.length < i) {
            int length = sArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.shorts = Arrays.copyOf(sArr, i);
        }
    }

    @Override
    public final int getIndex() {
        return this.size;
    }
}
