/*
 * Continuation that keeps the pending state, presenter and scale factor of a CoroutineRunner.run
 * call across suspensions.
 */
package app.core;

public final class SuspendingResultState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public OptionHolder pendingState;
    public ScrollFlingController pendingPresenter;
    public float scaleFactor;
    public int label;
    public Object result;
    public final CoroutineRunner owner;

    public SuspendingResultState(CoroutineRunner coroutineRunner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.owner = coroutineRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the result, flags the label with the sign bit as a resume per the Kotlin
        // coroutine convention, and re-enters run with this continuation.
        return this.owner.run(null, null, 0.0f, 0.0f, this);
    }
}
