/*
 * Saved state for a suspended call to SessionScreenViewModel.resolveAssignedContactName, keeping
 * the session and resume label between suspensions.
 */
package app.core;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;

public final class SupportSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public SupportSession session;
    public int label;
    public Object result;
    public final SessionScreenViewModel owner;

    public SupportSessionContinuation(SessionScreenViewModel sessionScreenViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.owner = sessionScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label, per the Kotlin coroutine convention, tells the re-entered
        // method that it is resuming this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveAssignedContactName(null, this);
    }
}
