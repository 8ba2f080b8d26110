/*
 * Presents a window of a byte array, fixed by a start offset and a length, through the accessors
 * of its base class dj0. Each read adds the offset to the caller's index before indexing the
 * inherited array field n.
 */
package app.core;

import app.core.dj0;

public final class ByteArraySlice extends dj0 {
    public final int length;
    public final int offset;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        b(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte a(int index) {
        // Worked example with length 4: index 4 gives (4 - 5) | 4 = -1, index -1 gives (4 - 0) |
        // -1 = -1, and index 2 gives 1 | 2 = 3, so one sign test rejects both ends.
        int length = this.length;
        // Negative when index < 0 or index >= length
        if (((length - (index + 1)) | index) >= 0) {
            return this.n[this.offset + index];
        }
        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(BuilderUtils.concatWithInt(index, "Index < 0: "));
        }
        throw new ArrayIndexOutOfBoundsException(BuilderUtils.concatStringInts("Index > length: ", index, length, ", "));
    }

    @Override
    public final void e(byte[] target, int count) {
        // Copies count bytes, starting at this slice's offset, into target from position 0; count
        // is passed through as given.
        System.arraycopy(this.n, this.offset, target, 0, count);
    }

    @Override
    public final int f() {
        return this.offset;
    }

    @Override
    public final byte g(int index) {
        // Unlike the checked accessor above, this read makes no bounds test of its own.
        return this.n[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
