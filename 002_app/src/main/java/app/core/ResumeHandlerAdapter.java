/*
 * Releases the wrapped ReleasableHandle whenever completion is signalled, whatever Throwable is
 * passed, and always reports that it is not cancelling.
 */
package app.core;

public final class ResumeHandlerAdapter extends ResumeHandler {
    public final ReleasableHandle callback;

    public ResumeHandlerAdapter(ReleasableHandle callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void onCompletion(Throwable th) {
        this.callback.release();
    }
}
