/*
 * Continuation for callback.awaitResult. On resumption it stores the result, sets the sign bit of
 * label to flag the resume and calls awaitResult(0, this) again. It returns COROUTINE_SUSPENDED as
 * it is and wraps any other value in Result.
 */
package app.core;

public final class SuspendingContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ActionModeCallback callback;

    public SuspendingContinuation3(ActionModeCallback actionModeCallback, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        this.callback = actionModeCallback;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        Object obj = this.callback.awaitResult(0, this);
        if (obj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
