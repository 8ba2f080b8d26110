/*
 * Exposes an array of ByteString2 values as a fixed-size random-access list, with an int array of
 * offsets stored alongside it.
 */
package app.core;

import java.util.RandomAccess;

public final class ByteStringList extends AbstractEnumList implements RandomAccess {
    public final ByteString2[] byteStrings;
    public final int[] offsets;

    public ByteStringList(ByteString2[] byteString2Arr, int[] iArr) {
        super(0);
        this.byteStrings = byteString2Arr;
        this.offsets = iArr;
    }

    @Override
    public final int size() {
        return this.byteStrings.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Arguments that are not ByteString2 short-circuit to false here, and to -1 in indexOf and
        // lastIndexOf, before the inherited search runs.
        if (!(obj instanceof ByteString2)) {
            return false;
        }
        return super.contains((ByteString2) obj);
    }

    @Override
    public final Object get(int i) {
        return this.byteStrings[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteString2)) {
            return -1;
        }
        return super.indexOf((ByteString2) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString2)) {
            return -1;
        }
        return super.lastIndexOf((ByteString2) obj);
    }
}
