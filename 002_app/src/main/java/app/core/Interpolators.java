/*
 * Holds shared animation interpolators, each created once in the static initializer and reused by
 * every caller, plus a lerp helper that delegates to MessageFormatter.interpolate.
 */
package app.core;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class Interpolators {
    public static final DecelerateInterpolator decelerateInterpolator;
    public static final CurveInterpolator easeInCurve;
    public static final CurveInterpolator easeOutCurve;
    public static final LinearInterpolator linearInterpolator;
    public static final CurveInterpolator standardCurve;

    /**
     * Reorders its arguments for MessageFormatter.interpolate and passes the first argument f as
     * both its second and its fourth parameter.
     */
    public static float lerp(float f, float f2, float f3) {
        return MessageFormatter.interpolate(f2, f, f3, f);
    }

    static {
        linearInterpolator = new LinearInterpolator();
        easeInCurve = new CurveInterpolator((byte) 1);
        easeOutCurve = new CurveInterpolator((byte) 0);
        standardCurve = new CurveInterpolator(CurveInterpolator.STANDARD);
        decelerateInterpolator = new DecelerateInterpolator();
    }
}
