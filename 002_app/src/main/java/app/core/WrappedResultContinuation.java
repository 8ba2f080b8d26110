/*
 * Holds the suspended state of ContactInfoViewModel.fetchContactById. On resume it records the
 * result, flags the label and calls fetchContactById again with 0 and itself.
 */
package app.core;

public final class WrappedResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ContactInfoViewModel owner;

    public WrappedResultContinuation(ContactInfoViewModel contactInfoViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = contactInfoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchContactById = this.owner.fetchContactById(0, this);
        // The suspension marker is passed through unchanged; any other value is wrapped in a
        // ResultBox before it goes back to the caller.
        return fetchContactById == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetchContactById : new ResultBox(fetchContactById);
    }
}
