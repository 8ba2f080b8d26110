/*
 * Continuation for Dispatcher.performFling. On resume it stores the result, sets the sign bit of
 * label to mark a resume, and calls performFling again with 0L and this object, returning its
 * outcome as is.
 */
package app.core;

public final class TimedSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ElapsedTime client;
    public int label;
    public Object result;
    public final Dispatcher source;

    public TimedSuspendContinuation(Dispatcher dispatcher, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        source = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return source.performFling(0L, this);
    }
}
