/*
 * Stores the resume state for one suspension point of a task's execute call and re-enters execute
 * when resumed.
 */
package app.core;

public final class SuspendingCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long savedValue;
    public Object result;
    public int stateBits;
    public final SuspendingTask this$0;

    public SuspendingCall(SuspendingTask suspendingTask, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.this$0 = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under Kotlin's continuation scheme, the label's sign bit marks this call as a resumption
        // rather than a fresh start.
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.execute(0L, this);
    }
}
