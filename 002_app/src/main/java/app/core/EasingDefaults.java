/*
 * Re-exposes the corner value and eight interpolators held in EasingConstants as static fields of
 * one abstract holder. The static block assigns standard first, and the interpolator fields are
 * then filled in declaration order when the class initializes.
 */
package app.core;

public abstract class EasingDefaults {
    public static final CornerValue standard;

    static {
        standard = EasingConstants.standard;
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            Validation.fail("The percent should be in the range of [0, 100]");
        }
    }

    public static final Interpolator2 linear = EasingConstants.linear;
    public static final Interpolator2 accelerate = EasingConstants.accelerate;
    public static final Interpolator2 slowOut = EasingConstants.slowOut;

    public static final Interpolator2 easeIn = EasingConstants.easeIn;
    public static final Interpolator2 easeOut = EasingConstants.easeOut;
    public static final Interpolator2 ease = EasingConstants.ease;
    public static final Interpolator2 fastOut = EasingConstants.fastOut;
    public static final Interpolator2 decelerate = EasingConstants.decelerate;
}
