/*
 * Continuation for the suspending method a of p65: on resume it stores the result, sets the sign
 * bit of label and calls a again with zero arguments and itself.
 */
package app.core;

public final class DelayedSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final p65 owner;

    public DelayedSuspendContinuation(p65 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // app.core.ContinuationBase2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(0L, 0L, this);
    }
}
