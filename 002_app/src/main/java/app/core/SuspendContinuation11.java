/*
 * Continuation that resumes FlowStateProcessor.map. invokeSuspend stores the result and sets the
 * sign bit of suspendState so map sees a resumed call, then re-enters map with this continuation.
 */
package app.core;

public final class SuspendContinuation11 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object cachedValue;
    public Object result;
    public int suspendState;
    public final FlowStateProcessor processor;

    public SuspendContinuation11(FlowStateProcessor flowStateProcessor, kotlin.coroutines.Continuation continuation3) {
        super(continuation3);
        this.processor = flowStateProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.processor.map(null, this);
    }
}
