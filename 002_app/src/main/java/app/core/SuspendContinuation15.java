/*
 * Continuation that resumes ConnectViewModel.awaitResult, keeping its flow and suspendState
 * between suspensions.
 */
package app.core;

public final class SuspendContinuation15 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowHolder flow;
    public Object value;
    public int suspendState;
    public final ConnectViewModel viewModel;

    public SuspendContinuation15(ConnectViewModel connectViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.viewModel = connectViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The result is stored and the sign bit of suspendState set before awaitResult is
        // re-entered with this same object.
        this.suspendState |= Integer.MIN_VALUE;
        return this.viewModel.awaitResult(this);
    }
}
