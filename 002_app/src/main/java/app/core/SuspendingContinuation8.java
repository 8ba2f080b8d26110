package app.core;

public final class SuspendingContinuation8 extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendLambda2 owner;

    public SuspendingContinuation8(SuspendLambda2 owner, Continuation3 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override // app.core.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters execute with this continuation and a null
        // first argument.
        this.label |= (Integer.MIN_VALUE);
        return this.owner.execute(null, this);
    }
}
