/*
 * Corner size that scales another TimedFloatProvider's result by a fixed fraction: a base giving
 * 20 with fraction 0.5 gives 10. Two instances are equal when their bases are equal and their
 * fractions match under Float.compare, and hashCode uses the same two fields.
 */
package app.core;

public final class ScaledCornerSize implements TimedFloatProvider {

    public final TimedFloatProvider base;

    public final float fraction;

    public ScaledCornerSize(TimedFloatProvider base, float fraction) {
        this.base = base;
        this.fraction = fraction;
    }

    @Override
    public final float computeFloat(long size, DensityConverter density) {
        return this.base.computeFloat(size, density) * this.fraction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaledCornerSize)) {
            return false;
        }
        ScaledCornerSize that = (ScaledCornerSize) other;
        if (!ObjectUtils.areEqual(this.base, that.base)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f and -0.0f as different, unlike ==.
        return Float.compare(this.fraction, that.fraction) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fraction) + (this.base.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ScaledCornerSize(base=" + this.base + ", fraction=" + this.fraction + ')';
    }
}
