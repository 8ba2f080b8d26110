/*
 * Converts values by dividing by a fixed font scale, with the inverse multiplying back, and
 * compares instances by that scale.
 */
package app.core;

public final class LinearFontScaleConverter implements FloatConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    /**
     * With fontScale 2, convert maps 24 to 12 and inverse maps 12 back to 24. A scale of 0 gives
     * infinity or NaN.
     */
    @Override
    public final float convert(float f) {
        return f / this.fontScale;
    }

    @Override
    public final float inverse(float f) {
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare makes NaN scales equal to each other but keeps 0.0 and -0.0 apart,
        // matching Float.hashCode.
        return this == other || other instanceof LinearFontScaleConverter && Float.compare(this.fontScale, ((LinearFontScaleConverter)other).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
    }
}
