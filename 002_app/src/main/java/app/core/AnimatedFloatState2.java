/*
 * Pairs a float animation spec with a start and an end value and an observable state that starts
 * at the start value. The constructor also builds a FloatAnimator from the clock, the
 * LINEAR_EASING constant and those two values. getValue reads only that state, so it returns the
 * start value until something writes to valueState.
 */
package app.core;

public final class AnimatedFloatState2 implements ValueSource2 {
    public boolean isAnimating;
    public boolean initialized;
    public long lastFrameNanos;
    public final FloatAnimationSpec animationSpec;
    public Float startValue;
    public Float endValue;
    public final MutableValueState valueState;
    public FloatAnimator animator;

    public AnimatedFloatState2(final FloatAnimationSpec floatAnimationSpec, final Float startValue, final Float endValue, final AnimationClock animationClock) {
        final FunctionPair easing = ModifierLayout.LINEAR_EASING;
        this.animationSpec = floatAnimationSpec;
        this.startValue = startValue;
        this.endValue = endValue;
        this.valueState = CommonUtils.createMutableState(startValue);
        // The animator captures the start and end values given to the constructor, so assigning
        // startValue or endValue later does not change what this animator was built with.
        this.animator = new FloatAnimator(animationClock, easing, this.startValue, this.endValue, null);
    }

    public final Object getValue() {
        return valueState.getValue();
    }
}
