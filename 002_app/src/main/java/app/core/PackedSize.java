/*
 * Wraps a width and height packed into one long, with the width in the high 32 bits and the height
 * in the low 32. Equality, hash and text all work on that long.
 */
package app.core;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static boolean equalsPacked(long a, Object b) {
        if (!(b instanceof PackedSize)) {
            return false;
        }
        return a == ((PackedSize)b).packed;
    }

    public static final boolean isEqual(long a, long b) {
        return a == b;
    }

    /**
     * For example, 0x0000000A00000014 gives "10 x 20"; a low half with its top bit set prints as a
     * negative height.
     */
    public static String toDisplayString(long value) {
        int width = (int)(value >> 32);
        long heightLong = value & 0xFFFFFFFFL;
        int height = (int) heightLong;
        return width + " x " + height;
    }

    @Override
    public final boolean equals(Object other) {
        return PackedSize.equalsPacked(this.packed, other);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return PackedSize.toDisplayString(this.packed);
    }
}
