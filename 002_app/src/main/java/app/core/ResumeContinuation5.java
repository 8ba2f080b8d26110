package app.core;

public final class ResumeContinuation5 extends ContinuationBase2 {
    public Object result;
    public int label;

    public ResumeContinuation5(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so fetchWithCoroutine continues from the
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object resumeLock = SessionUiHelpers.fetchWithCoroutine(null, this);
        // The suspension marker is passed straight up; any other value is wrapped in a Result.
        if (resumeLock == SuspendState2.COROUTINE_SUSPENDED) {
            return resumeLock;
        }
        return new Result(resumeLock);
    }
}
