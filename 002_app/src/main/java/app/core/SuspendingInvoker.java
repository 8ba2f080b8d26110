package app.core;

public final class SuspendingInvoker extends Continuation2 {
    public Object result;
    public int label;
    public final MultiWrapper target;
    public byte flags;
    public long version;


    public SuspendingInvoker(MultiWrapper multiWrapper, Continuation2 continuation) {
        super(continuation);
        this.target = multiWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetch that this continuation is resuming, not starting a new call.
        this.label |= Integer.MIN_VALUE;
        Object X2 = this.target.fetch(0, this);
        // A suspension marker is passed through as is; only a finished value is boxed in Result.
        if (X2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return X2;
        }
        return new Result(X2);
    }
}
