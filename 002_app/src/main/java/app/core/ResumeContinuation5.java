/*
 * Continuation state for SessionUiHelpers.fetchWithCoroutine. On resume it stores the result, sets
 * label's sign bit as the coroutine resume marker, and calls back in; COROUTINE_SUSPENDED passes
 * through unchanged, and any other value is wrapped in Result.
 */
package app.core;

public final class ResumeContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public ResumeContinuation5(kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object resumeLock = SessionUiHelpers.fetchWithCoroutine(null, this);
        if (resumeLock == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resumeLock;
        }
        return new Result(resumeLock);
    }
}
