package app.core;

public final class ResumableStateContinuation extends ContinuationBase2
{
    public String key;
    public Object result;
    public int label;
    public final SearchViewModel viewModel;

    public ResumableStateContinuation(final SearchViewModel viewModel, final ContinuationBase2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label marks this as a resume. The null argument is ignored, and
        // searchContacts takes its state from this frame.
        this.label |= Integer.MIN_VALUE;
        return viewModel.searchContacts(null, this);
    }
}
