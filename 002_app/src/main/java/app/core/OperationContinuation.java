/*
 * Continuation for SuspendOperation.execute. It keeps a request and a flag across a suspension.
 * When resumed, it stores the result, marks the label and calls execute again, passing itself so
 * the call picks up this saved state.
 */
package app.core;

public final class OperationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OperationRequest savedRequest;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final SuspendOperation this$0;

    public OperationContinuation(SuspendOperation this$0, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        this.this$0 = this$0;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= 0x80000000;
        return this.this$0.execute(null, this);
    }
}
