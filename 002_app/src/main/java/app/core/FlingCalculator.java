/*
 * Estimates fling distance and duration from an initial velocity, using a friction factor and a
 * coefficient scaled by screen density.
 */
package app.core;

public final class FlingCalculator {
    public final float friction;
    public final float physicalCoeff;

    public FlingCalculator(float f, DensityConverter density) {
        this.friction = f;
        float density2 = density.getDensity();
        float f2 = AnimationConstants.DECAY_EXPONENT;
        // The coefficient grows linearly with density, so the same velocity gives a smaller log
        // value on denser screens.
        this.physicalCoeff = 386.0878f * density2 * 160.0f * 0.84f;
    }

    public final double splineDeceleration(float f) {
        float[] splineTable = SplineTables.positions;
        // Uses the velocity's magnitude only, so the sign is ignored; a velocity of zero gives
        // negative infinity.
        return Math.log((double) (0.35f * Math.abs(f)) / (this.friction * this.physicalCoeff));
    }

    public final FlingInfo computeFling(float f) {
        double dSplineDeceleration = splineDeceleration(f);
        double d = AnimationConstants.DECAY_EXPONENT;
        double d2 = d - 1.0d;
        // With decay exponent d, the distance is exp(d/(d-1)·log)·friction·coefficient and the
        // duration in milliseconds is exp(log/(d-1))·1000.
        return new FlingInfo(f, (float) (Math.exp((d / d2) * dSplineDeceleration) * (this.friction * this.physicalCoeff)), (long) (Math.exp(dSplineDeceleration / d2) * 1000.0d));
    }
}
