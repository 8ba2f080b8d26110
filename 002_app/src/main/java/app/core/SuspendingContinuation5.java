/*
 * Continuation state for a suspending execute call on CoroutineScope2, holding its spilled locals,
 * its result and its state label.
 */
package app.core;

public final class SuspendingContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CoroutineScope2 L$0;
    public SuspendedValue L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final CoroutineScope2 this$0;

    public SuspendingContinuation5(CoroutineScope2 coroutineImpl, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = coroutineImpl;
    }

    @Override // app.core.ContinuationBase2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so execute continues from the saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(false, this);
    }
}
