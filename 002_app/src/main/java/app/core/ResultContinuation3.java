package app.core;

import kotlin.jvm.functions.Function1;

public final class ResultContinuation3 extends ContinuationBase2 {
    public CollectorScope scope;
    public Function1 block;
    public Object result;
    public int label;

    public ResultContinuation3(Continuation3 downstreamCompletion) {
        super(downstreamCompletion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume with a result rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ContinuationHelpers.resume(null, 0L, null, this);
    }
}
