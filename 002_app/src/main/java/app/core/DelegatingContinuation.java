/*
 * Continuation that, on resume, records the result, sets the sign bit of state and calls
 * delegate.invoke again with a null first argument and itself; dispatchLambda is kept across
 * suspension.
 */
package app.core;

public final class DelegatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendAdapter delegate;
    public int state;
    public Object result;
    public CoroutineDispatchLambda dispatchLambda;

    public DelegatingContinuation(SuspendAdapter delegate, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return delegate.invoke(null, this);
    }
}
