/*
 * Recovers from a failed job by first trying to resume a pending callback with the stored value,
 * then reporting an error event and trying once more, and only then completing the job with a
 * result built from the request and value.
 */
package app.core;

public final class FailureRetryHandler extends ResumeHandler {
    public final JobHandle dispatcher;
    public final RetryRequest request;
    public final PendingCallback pending;
    public final Object value;

    public FailureRetryHandler(JobHandle dispatcher, RetryRequest request, PendingCallback pending, Object value) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.pending = pending;
        this.value = value;
    }

    @Override
    public final boolean shouldRetry() {
        // This handler always reports false here.
        return false;
    }

    @Override
    public final void onFailure(Throwable error) {
        PendingCallback pendingCallback = this.pending;
        PendingCallback callback = JobHandle.findResumeCallback(pendingCallback);
        JobHandle dispatcher = this.dispatcher;
        RetryRequest request = this.request;
        Object value = this.value;
        // A successful first resume ends handling without any error report.
        if (callback != null && dispatcher.tryResume(request, callback, value)) {
            return;
        }
        // The error event is reported only after the first attempt fails, and the callback lookup
        // is then repeated.
        request.owner.report(new ErrorEvent(2), 2);
        PendingCallback nextCallback = JobHandle.findResumeCallback(pendingCallback);
        if (nextCallback != null && dispatcher.tryResume(request, nextCallback, value)) {
            return;
        }
        // Reached only when neither resume attempt succeeds.
        dispatcher.complete(dispatcher.buildResult(request, value));
    }
}
