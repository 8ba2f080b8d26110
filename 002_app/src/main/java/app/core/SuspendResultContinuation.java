/*
 * Continuation for LockedRunner.withLockIfFree. It keeps a lock request and owner across a
 * suspension. When resumed, it stores the result, marks the label and re-enters withLockIfFree,
 * passing itself as the continuation.
 */
package app.core;

public final class SuspendResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LockRequest savedRequest;
    public LockOwner savedOwner;
    public Object result;
    public int label;
    public final LockedRunner this$0;

    public SuspendResultContinuation(LockedRunner this$0, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        this.this$0 = this$0;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= 0x80000000;
        return this.this$0.withLockIfFree(null, this);
    }
}
