/*
 * Growable short buffer whose result is a copy trimmed to the used length.
 */
package app.core;

import java.util.Arrays;

public final class ShortArrayBuilder2 extends ArrayBuilderBase {
    public short[] data;
    public int size;

    @Override // app.core.ArrayBuilderBase
    public final Object getItem() {
        return Arrays.copyOf(this.data, this.size);
    }

    /**
     * Grows capacity to at least the required count and never shrinks it. Example: length 4 and
     * required 5 gives 8, and required 10 gives 10. Size is left unchanged, and data must already
     * be allocated.
     */
    @Override // app.core.ArrayBuilderBase
    public final void setIndex(int required) {
        short[] current = this.data;
        if (current.length < required) {
            int length = current.length * 2;
            if (required >= length) {
                length = required;
            }
            this.data = Arrays.copyOf(current, length);
        }
    }

    @Override // app.core.ArrayBuilderBase
    public final int getIndex() {
        return this.size;
    }
}
