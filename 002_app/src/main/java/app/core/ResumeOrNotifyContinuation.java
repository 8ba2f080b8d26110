/*
 * Continuation for the suspending InteractionValueAnimator.resumeOrNotify. Each resume stores the
 * incoming value in result, sets label's sign bit and calls resumeOrNotify again with a null first
 * argument and this object.
 */
package app.core;

public final class ResumeOrNotifyContinuation extends SuspendContinuationBase {
    public PendingValue spilledValue;
    public Object result;
    public int label;
    public final InteractionValueAnimator animator;

    public ResumeOrNotifyContinuation(InteractionValueAnimator interactionValueAnimator, SuspendContinuationBase continuation) {
        super(continuation);
        this.animator = interactionValueAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.animator.resumeOrNotify(null, this);
    }
}
