/*
 * Resumption object for a suspending call to ScrollDispatcher.dispatch. When resumed, it stores
 * the result, sets the sign bit of label and calls dispatch(0L, this) again, so the call can
 * continue from its saved state.
 */
package app.core;

public final class DelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ScrollDispatcher delay;
    public Object result;
    public int label;

    public DelayContinuation(ScrollDispatcher dispatcher, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.delay = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return delay.dispatch(0L, this);
    }
}
