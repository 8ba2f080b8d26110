/*
 * Resume handler wrapping one cancellable continuation: n resumes it with dg8.a whatever throwable
 * arrives, null included, and m always answers false.
 */
package app.core;

import app.core.dg8;

public final class ContinuationCallback2 extends ResumeHandler {
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;

    public ContinuationCallback2(kotlinx.coroutines.CancellableContinuationImpl continuation2) {
        this.continuation = continuation2;
    }

    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final void n(Throwable th) {
        this.continuation.resumeWith(dg8.a);
    }
}
