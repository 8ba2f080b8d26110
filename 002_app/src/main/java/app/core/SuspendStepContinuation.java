package app.core;

public final class SuspendStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStep2 owner;

    public SuspendStepContinuation(SuspendStep2 suspendStep2, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.owner = suspendStep2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so runTracked can reuse this continuation instead of
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runTracked(null, this);
    }
}
