/*
 * Executor service that runs tasks on the Android main thread: inline when the caller is already
 * on it, otherwise by posting to a shared main-looper handler. The lifecycle methods return fixed
 * values, isShutdown is always false, so close never waits and shutdown has no effect.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class MainThreadExecutor extends AbstractExecutorService implements TaskSubmitter, AutoCloseable {
    /**
     * Static, so every instance posts to the same handler bound to the main looper.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long timeout, TimeUnit unit) {
        unit.getClass();
        return false;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // isShutdown always returns false, so this condition fails and close returns without
        // entering the wait loop.
        if ((Object) this != ForkJoinPool.commonPool() && isShutdown()) {
            boolean terminated = false;
            int interrupted = 0;
            while (!terminated) {
                try {
                    // Lets the compiler accept the InterruptedException handler below.
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    terminated = awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (interrupted == 0) {
                        interrupted = 1;
                    }
                }
            }
            if (interrupted != 0) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Null check: a null task throws NullPointerException before any dispatch.
        runnable.getClass();
        // On the main thread the task runs immediately and synchronously; from any other thread it
        // is queued and runs after messages already waiting on the main looper.
        if (ObjectUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            runnable.run();
            return;
        }
        mainHandler.post(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return false;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return false;
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        return null;
    }
}
