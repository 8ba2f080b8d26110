/*
 * Future facade whose state lives entirely in a CompleterFutureToString delegate, while the
 * CompleterTag that created it is held only weakly. Listeners, get and the state queries go
 * straight to the delegate. setFailure completes the delegate only if it is still empty. A
 * successful cancel also detaches the owner by clearing its future, callback and ref.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCancelableFuture implements ObservableFuture {
    public final CompleterFutureToString delegate = new CompleterFutureToString(this);
    /**
     * Held weakly, so this future does not by itself keep the owner reachable. Once the owner is
     * collected, cancel skips the cleanup.
     */
    public final WeakReference<CompleterTag> ownerRef;

    public WeakCancelableFuture(CompleterTag owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    // Completes the delegate with the failure unless it already holds a result.
    public final void setFailure(Throwable error) {
        boolean casSecond;
        FailedResult2 result = new FailedResult2(error);
        TwoFactorLayout helper = AbstractFutureToString.unsafe;
        CompleterFutureToString future = this.delegate;
        // The swap succeeds only while the result is still null. A future that is already
        // completed, failed or cancelled keeps its first result, and this failure is dropped.
        casSecond = helper.compareAndSetSecond(future, null, result);
        // releaseWaiters runs only for the call that won the swap.
        if (casSecond) {
            AbstractFutureToString.releaseWaiters(future);
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        boolean wasCancelled;
        CompleterTag owner = this.ownerRef.get();
        wasCancelled = this.delegate.cancel(mayInterruptIfRunning);
        // Cleanup happens only when the delegate actually moved to cancelled and the owner still
        // exists. Otherwise the delegate's answer is returned unchanged.
        if (wasCancelled && owner != null) {
            owner.future = null;
            owner.callback = null;
            owner.ref.clear(null);
            return true;
        }
        return wasCancelled;
    }

    @Override
    public final Object get() throws InterruptedException {
        Object obj;
        obj = this.delegate.get();
        return obj;
    }

    @Override
    public final boolean isCancelled() {
        Object oneReason;
        // Reads the delegate's result field directly, giving true only once a CancelledResult has
        // been stored.
        oneReason = this.delegate.result;
        return oneReason instanceof CancelledResult;
    }

    @Override
    public final boolean isDone() {
        boolean isDone;
        isDone = this.delegate.isDone();
        return isDone;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        Object obj;
        obj = this.delegate.get(timeout, unit);
        return obj;
    }

    @Override
    public final String toString() {
        String abstractFuture;
        abstractFuture = this.delegate.toString();
        return abstractFuture;
    }
}
