package app.core;

public final class ViewModelContinuation extends ContinuationBase2 {
    public Object result;
    public int labelState;
    public final ConnectViewModel viewModel;

    public ViewModelContinuation(ConnectViewModel viewModel, ContinuationBase2 continuation2) {
        this.viewModel = viewModel;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this as a resumed call for fetchRecentConnections rather than
        // a fresh one.
        this.labelState |= Integer.MIN_VALUE;
        return this.viewModel.fetchRecentConnections(this);
    }
}
