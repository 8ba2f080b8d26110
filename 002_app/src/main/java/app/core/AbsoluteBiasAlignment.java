/*
 * Places a packed width/height size inside a packed space, shifting it horizontally by a bias from
 * -1 (left) to 1 (right) and pinning it to the top edge. Equality, hashing and text all treat the
 * vertical bias as a constant -1.
 */
package app.core;

public final class AbsoluteBiasAlignment implements he {
    public final float horizontalBias;

    public AbsoluteBiasAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long a(long size, long space, q44 layoutDirection) {
        // Sizes are packed with the width in the high 32 bits and the height in the low 32 bits.
        int spaceWidth = (int) (space >> 32);
        int sizeWidth = (int) (size >> 32);
        int spaceHeight = (int) (space & 4294967295L);
        int sizeHeight = (int) (size & 4294967295L);
        // Leftover space on each axis; a negative value means the content is larger than the
        // space.
        long remaining = ((long) (spaceWidth - sizeWidth) << 32) | ((spaceHeight - sizeHeight) & 4294967295L);
        float centerX = (int) (remaining >> 32) / 2.0f;
        float centerY = (int) (remaining & 4294967295L) / 2.0f;
        // Example: space width 100 and size width 40 give centerX 30, so bias -1 gives x 0, bias 0
        // gives 30 and bias 1 gives 60. The y offset is always 0.
        return ((long) Math.round((1.0f + this.horizontalBias) * centerX) << 32) | (Math.round(0.0f * centerY) & 4294967295L);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteBiasAlignment)) {
            return false;
        }
        AbsoluteBiasAlignment absoluteBiasAlignment = (AbsoluteBiasAlignment) obj;
        return Float.compare(this.horizontalBias, absoluteBiasAlignment.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(-1.0f) + (Float.hashCode(this.horizontalBias) * 31);
    }

    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
