/*
 * Continuation that resumes its owning suspend lambda. On each resumption it stores the result,
 * sets the top bit of label while keeping the lower bits, and calls the owner's execute with
 * itself.
 */
package app.core;

public final class SuspendingContinuation8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlin.coroutines.jvm.internal.SuspendLambda owner;

    public SuspendingContinuation8(kotlin.coroutines.jvm.internal.SuspendLambda owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // app.core.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit. For example, label 1 becomes
        // 0x80000001 and keeps its low bits.
        this.label |= (Integer.MIN_VALUE);
        return this.owner.execute(null, this);
    }
}
