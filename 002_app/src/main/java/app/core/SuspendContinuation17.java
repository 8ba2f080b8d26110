/*
 * Holds resumption state for SuspendBranchTask. When resumed, it saves the result, flags
 * continuationState and calls the owner's invokeSuspend again with a null argument and itself as
 * the continuation.
 */
package app.core;

public final class SuspendContinuation17 extends ContinuationImpl {
    public final SuspendBranchTask owner;
    /**
     * Each resume sets the sign bit, so a state of 0 becomes Integer.MIN_VALUE, which is negative.
     */
    public int continuationState;
    public Object savedArg;
    public Object suspendResult;

    public SuspendContinuation17(SuspendBranchTask suspendBranchTask, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = suspendBranchTask;
    }

    @Override // app.core.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        // marks the call as resumed after a suspension
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
