/*
 * Suspend-state continuation for ConnectViewModel.fetchRecentConnections. On resume it stores the
 * result, sets the sign bit of labelState, and calls fetchRecentConnections again with itself.
 */
package app.core;

public final class ViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelState;
    public final ConnectViewModel viewModel;

    public ViewModelContinuation(ConnectViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the call as a resumption rather than a fresh call; for example, label
        // 1 becomes 0x80000001.
        this.labelState |= Integer.MIN_VALUE;
        return this.viewModel.fetchRecentConnections(this);
    }
}
