/*
 * Builds shared spring animation specs once at class load, all from the parameters 0.8f and
 * 380.0f, and wraps them for float and vector use.
 */
package app.core;

public abstract class SpringDefaults {
    public static final DurationSpec SpringSpecPrimary;
    public static final DurationSpec SpringSpecDefault;
    public static final AnimationWrapper FloatSpringAnim;
    public static final ContractDataSource VectorSpringAnim;
    public static final AnimationWrapper FloatSpringAnimAlt;

    static {
        int i = 1;
        // One IntRect of all 1s is shared by the primary spec and the SpringAnimationSpec behind
        // FloatSpringAnimAlt.
        IntRect intRect = new IntRect(i, i, i, i);
        SpringSpecPrimary = new DurationSpec(0.8f, 380.0f, intRect);
        SpringAnimationSpec springAnimationSpec = new SpringAnimationSpec(intRect);
        SpringSpecDefault = UiHelpers3.defaultSpecFactory(0.8f, 380.0f, null, 4);
        FloatSpringAnim = new AnimationWrapper(SpringSpecPrimary);
        VectorSpringAnim = new ContractDataSource(SpringSpecPrimary);
        FloatSpringAnimAlt = new AnimationWrapper(springAnimationSpec);
    }
}
