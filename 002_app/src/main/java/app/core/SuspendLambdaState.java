/*
 * Continuation used by owner.run; on resume, invokeSuspend stores the result and calls run again
 * with this state.
 */
package app.core;

/**
 * kotlin.coroutines.Continuation for owner.run. Its fields keep values across suspension points.
 */
public final class SuspendLambdaState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SuspendOwner owner;
    public Object savedResult;
    public int labelBits;
    public IntRect savedBounds;
    public int savedOffset;
    public int savedIndex;
    public Object savedValue;

    public SuspendLambdaState(SuspendOwner suspendOwner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Sets the sign bit of labelBits before re-entering run, marking the call as a resume of
        // this state.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
