/*
 * Future that forwards every call to an inner future but holds its owner only through a weak
 * reference, so the owner can be collected while the future is pending. A successful cancel also
 * clears the owner's result, callback and state references.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCancelFuture implements CancellableFuture {
    /**
     * The inner future is handed this wrapper when it is created.
     */
    public final InnerFuture delegate = new InnerFuture(this);
    public final WeakReference ownerRef;

    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    public WeakCancelFuture(final CancelOwner owner) {
        ownerRef = new WeakReference(owner);
    }

    public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    public final boolean cancel(boolean mayInterrupt) {
        // The owner is fetched before cancelling, so it stays strongly reachable while the fields
        // below are cleared.
        CancelOwner owner = (CancelOwner) ownerRef.get();
        // The owner's fields are cleared only if the delegate reports a successful cancel and the
        // owner has not been collected. A cancel after completion, or a second cancel, leaves them
        // as they are.
        boolean didCancel = delegate.cancel(mayInterrupt);
        if (didCancel && owner != null) {
            owner.result = null;
            owner.callbackRef = null;
            owner.stateRef.set(null);
        }
        return didCancel;
    }

    public final Object get() throws InterruptedException {
        return delegate.get();
    }

    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    public final boolean isDone() {
        return delegate.isDone();
    }

    public final String toString() {
        return delegate.toString();
    }
}
