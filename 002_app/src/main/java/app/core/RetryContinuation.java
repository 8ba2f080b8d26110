/*
 * Continuation for RetryUtils.retry. On resume it stores the result, sets the sign bit of label,
 * and calls retry again with null arguments and itself. It returns COROUTINE_SUSPENDED whatever
 * retry returns.
 */
package app.core;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public int label;

    public RetryContinuation(final kotlin.coroutines.Continuation continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        RetryUtils.retry(null, null, this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
