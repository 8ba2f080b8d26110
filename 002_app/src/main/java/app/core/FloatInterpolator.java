/*
 * Blends two time-dependent float sources. Each call evaluates both at the same time and scope,
 * then mixes the two results with the fixed interpolation value.
 */
package app.core;

public final class FloatInterpolator implements TimedFloatProvider {
    public final TimedFloatProvider start;
    public final TimedFloatProvider end;
    public final float interpolation;

    public FloatInterpolator(TimedFloatProvider start, TimedFloatProvider end, float interpolation) {
        this.start = start;
        this.end = end;
        this.interpolation = interpolation;
    }

    @Override
    public final float computeFloat(long time, DensityConverter scope) {
        return AlignmentMath.lerpFloat(this.start.computeFloat(time, scope), this.end.computeFloat(time, scope), this.interpolation);
    }
}
