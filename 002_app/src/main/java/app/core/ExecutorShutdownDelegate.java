/*
 * Wraps an hr1 callback so the owning thread pool is stopped once the outcome, success or failure,
 * is delivered.
 */
package app.core;

import java.util.concurrent.ThreadPoolExecutor;

// Forwards both callbacks and shuts the executor down once either has run.
public final class ExecutorShutdownDelegate extends hr1 {
    public final hr1 callback;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownDelegate(hr1 callback, ThreadPoolExecutor threadPoolExecutor) {
        this.callback = callback;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void K(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.callback.K(th);
        } finally {
            // Runs in finally so the pool still shuts down when the wrapped callback throws;
            // shutdown lets queued tasks finish but refuses new ones.
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void L(bd3 repository) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.callback.L(repository);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
