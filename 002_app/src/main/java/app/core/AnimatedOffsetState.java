/*
 * Holds the state of an offset-and-scale animation that runs on a coroutine scope. Boolean
 * MutableStateFlows track the expanded, animating, animating-now and settling phases, while
 * offsetState and two AnimatableFloat instances carry the current offset and scale.
 * startSlideAnimation starts a run by launching coroutine lambdas on the scope. stopAnimation
 * clears each set flag, launches a matching follow-up lambda, resets the offset and gives the
 * pooled animation handle back. After stopAnimation, animation is null, so startSlideAnimation
 * cannot take its first branch until a new handle is set.
 */
package app.core;

public final class AnimatedOffsetState {
    /**
     * startSpring must be set before startSlideAnimation, which skips the launch while it is null.
     * stopAnimation clears all three springs.
     */
    public ResultProvider startSpring;
    public ResultProvider targetSpring;
    public ResultProvider endSpring;
    public boolean isRunning;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final AnimationHandlePool animationSpec;
    public final ActionRunner2 actionRunner;
    public final kotlinx.coroutines.flow.MutableStateFlow isExpanded;
    public final kotlinx.coroutines.flow.MutableStateFlow isAnimating;
    public final kotlinx.coroutines.flow.MutableStateFlow animatingNow;
    public final kotlinx.coroutines.flow.MutableStateFlow isSettling;
    public long lastOffset;
    public long minOffset;
    public long maxOffset;
    public PooledHandle animation;
    public final AnimatableFloat offsetAnimatable;
    public final AnimatableFloat scaleAnimatable;
    public final kotlinx.coroutines.flow.MutableStateFlow offsetState;

    public AnimatedOffsetState(kotlinx.coroutines.CoroutineScope scope, AnimationHandlePool spec, ActionRunner2 runnable) {
        this.scope = scope;
        this.animationSpec = spec;
        this.actionRunner = runnable;

        // Visual flags
        Boolean initial = Boolean.FALSE;
        this.isExpanded = CommonUtils.createVisualState(initial);
        this.isAnimating = CommonUtils.createVisualState(initial);
        this.animatingNow = CommonUtils.createVisualState(initial);
        this.isSettling = CommonUtils.createVisualState(initial);

        // 0x7FFFFFFF7FFFFFFF: both packed 32-bit halves set to Int.MAX_VALUE
        this.lastOffset = 9223372034707292159L;
        this.minOffset = 0L;
        this.maxOffset = 9223372034707292159L;

        // A null pool leaves animation null, which blocks the first branch of startSlideAnimation.
        this.animation = spec != null ? spec.acquire() : null;

        this.offsetAnimatable = new AnimatableFloat(new OffsetUtils(0L), ModifierLayout.OFFSET_CONVERTER, null, 12);
        this.scaleAnimatable = new AnimatableFloat(Float.valueOf(1.0f), ModifierLayout.FLOAT_CONVERTER, null, 12);
        this.offsetState = CommonUtils.createVisualState(new OffsetUtils(0L));
    }

    public final void startSlideAnimation() {
        PooledHandle anim = this.animation;
        ResultProvider spring = this.startSpring;
        kotlinx.coroutines.flow.MutableStateFlow animating = this.isAnimating;
        boolean alreadyAnimating = (Boolean) animating.getValue();
        kotlinx.coroutines.CoroutineScope scope = this.scope;

        // isAnimating is raised before the launch, so a second call while it is true falls through
        // to the check below instead of launching again.
        if (!alreadyAnimating && spring != null && anim != null) {
            animating.setValue(Boolean.TRUE);

            boolean running = this.isAnimatingNow();
            boolean animatingNow = !running;

            // When nothing is animating yet, the handle is hidden at alpha 0 first, and the
            // launched lambda learns this through its first argument.
            if (!running) {
                anim.setAlpha(0.0f);
            }

            CoroutineUtils.launch(scope, null, null, new AnimateToSuspendLambda(animatingNow, this, spring, anim, null), 3);
            return;
        }

        // Reached when a run is already going or cannot start. If the animating-now flag is set,
        // the handle is forced fully visible and a polling lambda of kind 0 is launched.
        if (this.isAnimatingNow()) {
            if (anim != null) anim.setAlpha(1.0f);

            CoroutineUtils.launch(scope, null, null, new StatePollSuspendLambda(this, null, (byte) 0), 3);
        }
    }

    public final boolean isAnimatingNow() {
        return (Boolean) this.animatingNow.getValue();
    }

    public final void stopAnimation() {
        // Each flag is cleared before its follow-up lambda (kinds 2, 3 and 4) is launched, so a
        // flag that is already false launches nothing.
        if ((Boolean) this.isExpanded.getValue()) {
            this.isExpanded.setValue(false);
            CoroutineUtils.launch(scope, null, null, new StatePollSuspendLambda(this, null, (byte) 2), 3);
        }
        if ((Boolean) this.isAnimating.getValue()) {
            this.isAnimating.setValue(false);
            CoroutineUtils.launch(scope, null, null, new StatePollSuspendLambda(this, null, (byte) 3), 3);
        }
        if (this.isAnimatingNow()) {
            this.animatingNow.setValue(false);
            CoroutineUtils.launch(scope, null, null, new StatePollSuspendLambda(this, null, (byte) 4), 3);
        }
        this.isRunning = false;
        this.setOffset(0L);
        this.lastOffset = 9223372034707292159L;

        // The handle goes back to the pool before the field is nulled; reversing these two steps
        // would lose the handle.
        if (this.animation != null && this.animationSpec != null) {
            this.animationSpec.release(this.animation);
        }

        this.animation = null;
        this.startSpring = null;
        this.targetSpring = null;
        this.endSpring = null;
    }

    public final void setOffset(long l) {
        this.offsetState.setValue(new OffsetUtils(l));
    }
}
