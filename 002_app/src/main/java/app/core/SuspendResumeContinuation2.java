/*
 * Resumption object for SuspendOwner.execute. When resumed, it records the result, sets the sign
 * bit of label and calls execute(null, this), so the owner's suspending method continues from its
 * saved state.
 */
package app.core;

public final class SuspendResumeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendOwner owner;
    public SuspendState suspendState;
    public Object result;
    public int label;
    public SuspendResumeContinuation2(SuspendOwner suspendOwner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) { super(continuation); this.owner = suspendOwner; }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
