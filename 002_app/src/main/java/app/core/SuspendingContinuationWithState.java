/*
 * Continuation that resumes its owning suspend lambda. It stores the result, sets the top bit of
 * label and calls execute with itself. flow, index and savedValue are slots that execute can fill
 * across a suspension, and this class never reads them.
 */
package app.core;

public final class SuspendingContinuationWithState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ValueMapper3 flow;
    public int index;
    public Object savedValue;
    public Object result;
    public int label;
    public final kotlin.coroutines.jvm.internal.SuspendLambda owner;

    public SuspendingContinuationWithState(kotlin.coroutines.jvm.internal.SuspendLambda owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // app.core.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= (Integer.MIN_VALUE);
        return this.owner.execute(null, this);
    }
}
