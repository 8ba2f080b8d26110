package app.core;

public final class SuspendingContinuationWithState extends Continuation2 {
    public ValueMapper3 flow;
    public int index;
    public Object savedValue;
    public Object result;
    public int label;
    public final SuspendLambda2 owner;

    public SuspendingContinuationWithState(SuspendLambda2 owner, Continuation3 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override // app.core.Continuation2
    public final Object invokeSuspend(Object result) {
        // Stores the result, sets the sign bit of label, and re-enters execute with a null first
        // argument.
        this.result = result;
        this.label |= (Integer.MIN_VALUE);
        return this.owner.execute(null, this);
    }
}
