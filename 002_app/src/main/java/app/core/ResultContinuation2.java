package app.core;

public final class ResultContinuation2 extends ContinuationBase2 {
    public RequestState L$0;
    public Object result;
    public int label;
    public final BoundSuspendLambda owner;

    public ResultContinuation2(BoundSuspendLambda owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * The sign bit set on label marks a resumed call. handleRequest is re-entered with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleRequest(null, this);
    }
}
