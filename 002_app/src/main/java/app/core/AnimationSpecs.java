/*
 * Builds six shared spring specs once, during class initialization, each from one call to
 * UiHelpers3.spring with the same third and fourth arguments, plus a single public instance;
 * callers read the static fields directly.
 */
package app.core;

public final class AnimationSpecs {
    public static final DurationSpec fastBouncySpring;
    public static final AnimationSpecs instance;
    public static final DurationSpec mediumBouncySpring;
    public static final DurationSpec mediumNoBounceSpring;
    public static final DurationSpec slowBouncySpring;
    public static final DurationSpec veryFastNoBounceSpring;
    public static final DurationSpec fastNoBounceSpring;

    static {
        AnimationSpecs specs;
        instance = specs = new AnimationSpecs();
        // Fields named bouncy pass 0.9 as the first argument and no-bounce fields pass 1.0; the
        // second argument ranges from 300 to 3800 across the set.
        mediumBouncySpring = UiHelpers3.spring(0.9f, 700.0f, null, 4);
        fastBouncySpring = UiHelpers3.spring(0.9f, 1400.0f, null, 4);
        float f5 = 300.0f;
        slowBouncySpring = UiHelpers3.spring(0.9f, f5, null, 4);
        fastNoBounceSpring = UiHelpers3.spring(1.0f, 1600.0f, null, 4);
        veryFastNoBounceSpring = UiHelpers3.spring(1.0f, 3800.0f, null, 4);
        mediumNoBounceSpring = UiHelpers3.spring(1.0f, 800.0f, null, 4);
    }

    public AnimationSpecs() {
        super();
    }
}
