/*
 * Continuation for a suspending call of its owner task: each resume stores the result, sets the
 * top bit of suspendState and re-enters owner.invokeSuspend with this object.
 */
package app.core;

public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{

    public Object result;
    public int suspendState;
    public final SuspendBranchTask owner;

    public SuspendCallContinuation(SuspendBranchTask taskImpl, CoroutineContinuation completion) {
        super(completion);
        this.owner = taskImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return owner.invokeSuspend((Object)null, this);
    }

}
