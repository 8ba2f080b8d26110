/*
 * Abstract base for a background worker that keeps the app context and WorkerParameters passed at
 * construction. Both async entry points read an Executor from params.b and pass it, along with a
 * task bound to this instance, through the same io.sentry.q7 and ActionBarController.toFuture path
 * to get a WeakCancelFuture. They differ only in the task class and its byte selector.
 */
package app.core;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseWorker {
    public final Context appContext;
    public final WorkerParameters params;
    /**
     * Starts at -256; being atomic, its value is visible across threads without extra locking.
     */
    public final AtomicInteger stopReason = new AtomicInteger(-256);
    public boolean stopped;

    public BaseWorker(Context context, WorkerParameters workerParameters) {
        this.appContext = context;
        this.params = workerParameters;
    }

    public WeakCancelFuture getForegroundInfoAsync() {
        Executor executor = this.params.b;
        DispatchTask task = new DispatchTask(this, (byte) 22);
        return ActionBarController.toFuture(new io.sentry.q7(executor, task, (byte) 28));
    }

    public WeakCancelFuture startWork() {
        Executor executor = this.params.b;
        DeferredTask task = new DeferredTask(this, (byte) 15);
        return ActionBarController.toFuture(new io.sentry.q7(executor, task, (byte) 28));
    }
}
