/*
 * When its job completes, resumes the stored continuation with the job's final state: a Failure
 * becomes an exception result, and any other state becomes a success.
 */
package app.core;

public final class ContinuationResumer extends ResumeHandler {
    public final ContinuationHolder2 continuation;

    public ContinuationResumer(ContinuationHolder2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        // Declared not cancellable, so it is intended to run once the job has completed.
        return false;
    }

    @Override
    public final void resumeWithState(Throwable exception) {
        // The parameter is ignored; the outcome is read from the job's completed state.
        Object completedState = getJob().getCompletedState();

        if (completedState instanceof Failure) {
            Throwable exception2 = ((Failure) completedState).exception;
            this.continuation.resumeWith(SharedUtils.wrapThrowable(exception2));
        } else {
            this.continuation.resumeWith(CertUtils.success(completedState));
        }
    }
}
