/*
 * Bundles the style a transition starts from, the style it moves toward, a mutable progress that
 * starts at 0.0, and an interpolator that can be replaced later.
 */
package app.core;

public final class AnimationState {
    public final StyleHolder source;
    public final StyleSource target;
    public final MutableFloat progress;
    public ProgressInterpolator interpolator;

    public AnimationState(StyleHolder source, StyleSource target) {
        float progress = 0.0f;
        ProgressInterpolator interpolator = ObjectUtils.createInterpolator(3);
        this.source = source;
        this.target = target;
        this.progress = new MutableFloat(progress);
        this.interpolator = interpolator;
    }
}
