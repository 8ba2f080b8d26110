/*
 * Suspends a coroutine until an ObservableFuture completes and returns its value. A future that is
 * already done is read at once. Otherwise a cancellable continuation is created, a PostedRunnable
 * listener is attached to the future, and cancellation is passed to a DispatchFunction1 built from
 * the worker and future.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public abstract class WorkerWrapperUtils {
    public static final String TAG = Logger2.createTag("WorkerWrapper");

    public static final Object awaitResult(ObservableFuture future, BaseWorker baseWorker, kotlin.coroutines.jvm.internal.SuspendLambda suspendLambda2) {
        try {
            try {
                // Fast path: get() on a done future does not block, so no suspension is needed.
                if (future.isDone()) {
                    boolean z = false;
                    while (true) {
                        Object result;
                        try {
                            result = future.get();
                        } catch (InterruptedException unused) {
                            z = true;
                            continue;
                        } catch (Throwable th) {
                            if (z) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                        if (z) {
                            Thread.currentThread().interrupt();
                        }
                        return result;
                    }
                }
            } catch (ExecutionException e) {
                // The future's own failure is thrown instead of the ExecutionException that wraps
                // it.
                Throwable cause = e.getCause();
                throw cause;
            }
            kotlinx.coroutines.CancellableContinuationImpl continuation2 = new kotlinx.coroutines.CancellableContinuationImpl(ComposeHelpers5.getIntercepted(suspendLambda2), 1);
            continuation2.initCancellability();
            future.addListener(new PostedRunnable(future, continuation2, (byte) 20), SameThreadExecutor.INSTANCE);
            continuation2.invokeOnCancellation(new DispatchFunction1(baseWorker, future, (byte) 23));
            // Registration happens before this point, so completion either resumes the
            // continuation or is reflected in what getResult returns.
            return continuation2.getResult();
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unchanged through the helper below.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails and the original throwable propagates; the return
        // type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
