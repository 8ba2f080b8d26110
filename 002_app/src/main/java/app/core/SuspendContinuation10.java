/*
 * Keeps the state of a suspended Channel.awaitValue call and re-enters that call when resumed.
 */
package app.core;

public final class SuspendContinuation10 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final Channel owner;
    public Object result;
    public int label;

    public SuspendContinuation10(Channel channel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters awaitValue with null, 0, 0L and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.awaitValue(null, 0, 0L, this);
        // The suspension marker is passed back unchanged. Any other outcome is returned wrapped in
        // Failure3.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Failure3(outcome);
    }
}
