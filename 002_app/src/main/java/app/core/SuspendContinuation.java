/*
 * Resumes ConnectViewModel.fetchSupportSessions: invokeSuspend stores the result and re-enters
 * that method with this frame.
 */
package app.core;

public final class SuspendContinuation extends sf1 {
    public Object result;
    public final ConnectViewModel viewModel;
    public int label;

    public SuspendContinuation(ConnectViewModel connectViewModel, sf1 frame) {
        super(frame);
        this.viewModel = connectViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks the call as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchSupportSessions(this);
    }
}
