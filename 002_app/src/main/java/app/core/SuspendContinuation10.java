package app.core;

public final class SuspendContinuation10 extends Continuation2 {

    public final Channel owner;
    public Object result;
    public int label;

    public SuspendContinuation10(Channel channel, Continuation2 completion) {
        super(completion);
        this.owner = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells awaitValue this is a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.awaitValue(null, 0, 0L, this);
        // The suspension marker passes through unchanged. Any other outcome is wrapped in
        // Failure3.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Failure3(outcome);
    }
}
