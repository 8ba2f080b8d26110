/*
 * Continuation for a suspending call inside SuspendingTask.run. On resume it stores the result,
 * sets the sign bit of label while keeping its lower bits, and calls run again with itself.
 */
package app.core;

public final class SuspendCallContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public int label;
    public final SuspendingTask owner;
    
    public SuspendCallContinuation4(final SuspendingTask owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(false, this);
    }
}
