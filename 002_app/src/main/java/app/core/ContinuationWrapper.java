/*
 * Coroutine state object for FloatAnimator.animate. On resume it stores the result, sets the sign
 * bit of label and calls animate again, passing itself as the continuation so the call can pick up
 * from label and result.
 */
package app.core;

public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FloatAnimator owner;
    public int label;
    public Object result;

    public ContinuationWrapper(FloatAnimator owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.animate(null, 0.0f, null, this);
    }
}
