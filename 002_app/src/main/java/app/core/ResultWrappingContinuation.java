/*
 * Continuation for MultiWrapper.fetchPolicies: on resume it saves the result, sets the sign bit of
 * state and calls fetchPolicies again with itself.
 */
package app.core;

public final class ResultWrappingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MultiWrapper source;
    public int state;
    public long timestamp;
    public Object result;

    public ResultWrappingContinuation(MultiWrapper wrapper, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.source = wrapper;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object r = source.fetchPolicies(this);
        // The suspension marker passes through unchanged, and any completed value is wrapped in a
        // new Result before it is returned.
        if (r == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) return r;
        return new Result(r);
    }
}
