/*
 * Wraps a 2D offset packed into one long, with the raw bits of the x float in the high 32 bits and
 * those of y in the low 32 bits. The static helpers work on the raw long: each unpacks both
 * floats, works on each component and repacks them. The instance form only adds equals, hashCode
 * and toString over the packed value.
 */
package app.core;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Mask bit 1 keeps the packed x and bit 2 keeps the packed y; with bit 1 clear, x becomes 0
     * because there is no x parameter, while with bit 2 clear, y takes the y argument. Mask 2 with
     * packed (3, 4) gives (0, 4).
     */
    public static long copy(float y, int defaultMask, long packed) {
        float newY;
        float intBitsToFloat = (defaultMask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : 0.0f;
        if ((defaultMask & 2) != 0) {
            newY = Float.intBitsToFloat((int) (4294967295L & packed));
        } else {
            newY = y;
        }
        return ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(newY) & 4294967295L);
    }

    /**
     * Compares raw bits, so 0.0 and -0.0 differ, and NaN components count as equal when their bits
     * match.
     */
    public static final boolean isSame(long packed, long other) {
        return packed == other;
    }

    /**
     * Euclidean length of the vector; (3, 4) gives 5.
     */
    public static final float getDistance(long packed) {
        float intBitsToFloat = Float.intBitsToFloat((int) (packed >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (packed & 4294967295L));
        return (float) Math.sqrt((intBitsToFloat2 * intBitsToFloat2) + (intBitsToFloat * intBitsToFloat));
    }

    /**
     * The same sum without the square root, so it ranks offsets by length in the same order; (3,
     * 4) gives 25.
     */
    public static final float getDistanceSquared(long packed) {
        float intBitsToFloat = Float.intBitsToFloat((int) (packed >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (packed & 4294967295L));
        return (intBitsToFloat2 * intBitsToFloat2) + (intBitsToFloat * intBitsToFloat);
    }

    public static final long minus(long packed, long other) {
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 4294967295L)) - Float.intBitsToFloat((int) (other & 4294967295L))) & 4294967295L);
    }

    public static final long plus(long packed, long other) {
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32)) + Float.intBitsToFloat((int) (other >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 4294967295L)) + Float.intBitsToFloat((int) (other & 4294967295L))) & 4294967295L);
    }

    /**
     * Scales both components by factor, so 2 times (3, 4) gives (6, 8).
     */
    public static final long times(float factor, long packed) {
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32)) * factor) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 4294967295L)) * factor) & 4294967295L);
    }

    public static String describe(long packed) {
        // Masking clears both sign bits before the comparison with a fixed pattern, so that
        // pattern is matched whatever the signs; only it prints as Offset.Unspecified.
        if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
            return BuilderUtils.concat5("Offset(", SessionUiHelpers.formatFloat(Float.intBitsToFloat((int) (packed >> 32))), ", ", SessionUiHelpers.formatFloat(Float.intBitsToFloat((int) (packed & 4294967295L))), ")");
        }
        return "Offset.Unspecified";
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Offset) && this.packedValue == ((Offset) obj).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return describe(this.packedValue);
    }
}
