/*
 * Continuation for PendingResultWatcher.watchForPendingResult. Resuming stores the outcome, marks
 * the label, and re-enters that method with null, 0.0f and this continuation.
 */
package app.core;

public final class PendingResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OptionHolder holder;
    public Object result;
    public int label;

    public PendingResultContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= 0x80000000;
        return PendingResultWatcher.watchForPendingResult(null, 0.0f, this);
    }
}
