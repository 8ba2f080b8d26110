/*
 * Cancellation hook that passes the cancel cause to a stored function and always reports itself
 * inactive.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ContinuationCanceller extends ResumeHandler {
    public final Function1 handler;

    public ContinuationCanceller(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void onCancel(Throwable th) {
        this.handler.invoke(th);
    }
}
