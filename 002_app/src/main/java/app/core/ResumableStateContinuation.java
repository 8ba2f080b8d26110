/*
 * Continuation for SearchViewModel.searchContacts. On resume it records the result, sets the sign
 * bit of label while keeping its lower bits, and calls searchContacts again with a null first
 * argument and itself. key, result and label are public fields that searchContacts can read back.
 */
package app.core;

public final class ResumableStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public String key;
    public Object result;
    public int label;
    public final SearchViewModel viewModel;

    public ResumableStateContinuation(final SearchViewModel viewModel, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return viewModel.searchContacts(null, this);
    }
}
