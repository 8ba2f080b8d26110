/*
 * Launches through a ResultHandler that is looked up in a shared AtomicReference at call time, so
 * a handler stored there after construction is still used.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredOperation extends ResultHandler {
    public final AtomicReference<ResultHandler> ref;

    public DeferredOperation(AtomicReference atomicReference) {
        super();
        this.ref = atomicReference;
    }

    @Override
    public final void launch(Object input, ActivityLaunchCallback activityLaunchCallback) {
        // An empty reference means no handler has been set yet. The launch is then reported as an
        // illegal state instead of going ahead.
        final ResultHandler result = (ResultHandler)this.ref.get();
        if (result != null) {
            result.launch(input, activityLaunchCallback);
        } else {
            IllegalStateReporter.fail("Operation cannot be started before fragment is in created state");
        }
    }
}
