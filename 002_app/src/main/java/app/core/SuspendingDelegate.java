/*
 * Continuation frame for FloatAnimator.animate. On resume it stores the result and sets the sign
 * bit of label to mark a resumed call. It then calls animate again with null and zero arguments
 * and itself.
 */
package app.core;

public final class SuspendingDelegate extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FloatAnimator animator;

    public SuspendingDelegate(FloatAnimator floatAnimator, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.animator = floatAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.animator.animate(null, 0.0f, 0.0f, null, this);
    }
}
