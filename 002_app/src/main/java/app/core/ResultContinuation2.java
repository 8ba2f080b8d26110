/*
 * Holds the suspended state of the owner's handleRequest between resumptions, in its L$0, result
 * and label slots.
 */
package app.core;

public final class ResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RequestState L$0;
    public Object result;
    public int label;
    public final BoundSuspendLambda owner;

    public ResultContinuation2(BoundSuspendLambda owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, so handleRequest continues from the
        // saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleRequest(null, this);
    }
}
