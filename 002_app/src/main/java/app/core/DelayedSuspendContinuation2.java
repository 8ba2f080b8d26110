/*
 * Continuation for a suspending tap-gesture wait: on resume it stores the result, sets the sign
 * bit of state and calls ComposeUtils2.awaitTapGesture again with null and 0 arguments, passing
 * only itself.
 */
package app.core;

public final class DelayedSuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Scope, flow, channel and delay are saved here while the wait is suspended.
     */
    public CollectorScope scope;
    public ProgressListener flow;
    public ElapsedTime channel;
    public int state;
    public Object result;
    public long delay;

    public DelayedSuspendContinuation2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return ComposeUtils2.awaitTapGesture(null, null, null, 0, this);
    }
}
