/*
 * Continuation frame for MultiWrapper.fetch. On resume it stores the result, sets the sign bit of
 * label, and re-enters fetch with itself.
 */
package app.core;

public final class SuspendingInvoker extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MultiWrapper target;
    public byte flags;
    public long version;


    public SuspendingInvoker(MultiWrapper multiWrapper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.target = multiWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object X2 = this.target.fetch(0, this);
        // The suspended marker is passed back unwrapped so the caller also suspends; any other
        // value is wrapped in Result.
        if (X2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return X2;
        }
        return new Result(X2);
    }
}
