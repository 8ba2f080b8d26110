/*
 * Adapts a plain Executor into a coroutine dispatcher. Immediate work goes to execute, delayed
 * work goes to schedule when the executor is a ScheduledExecutorService, and otherwise to
 * DefaultDispatchers.Default. Whenever the executor rejects a task, the coroutine job in the given
 * context is cancelled with a CancellationException whose cause is the rejection. close shuts the
 * executor down only if it is an ExecutorService, and equality and hashing follow the identity of
 * the wrapped executor.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher2 extends ExecutorCloseable implements DispatcherMarker {
    public final Executor executor;

    public ExecutorDispatcher2(Executor executor) {
        this.executor = executor;
        Method policyMethod = ScheduledExecutorCompat.removeOnCancelPolicyMethod;
        try {
            ScheduledThreadPoolExecutor threadPoolExecutor;
            // For a ScheduledThreadPoolExecutor, the method stored in
            // ScheduledExecutorCompat.removeOnCancelPolicyMethod is invoked with true when it is
            // present; any other executor is left untouched.
            if (executor instanceof ScheduledThreadPoolExecutor) {
                threadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            } else {
                threadPoolExecutor = null;
            }
            if (threadPoolExecutor != null) {
                Method setPolicy = ScheduledExecutorCompat.removeOnCancelPolicyMethod;
                if (setPolicy != null) {
                    setPolicy.invoke(threadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable ignored) {
            // Failures of the reflective call are ignored.
        }
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final Handle scheduleHandle(long timeMillis, Runnable block, EmptyMarker4 context) {
        Executor executor = getExecutor();
        ScheduledFuture scheduledFuture = null;
        ScheduledExecutorService scheduledExecutorService;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        // Non-scheduling executors skip straight to the default dispatcher; for example, an
        // executor that only implements execute gets its handle from DefaultDispatchers.Default.
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                UiUtils.cancelJobInContext(context, cancellationException);
            }
        }
        if (scheduledFuture != null) {
            return new FutureHandle(scheduledFuture);
        }
        return DefaultDispatchers.Default.scheduleHandle(timeMillis, block, context);
    }

    @Override
    public final void scheduleDelayed(long timeMillis, kotlinx.coroutines.CancellableContinuationImpl continuation) {
        Executor executor = getExecutor();
        ScheduledFuture scheduledFuture = null;
        ScheduledExecutorService scheduledExecutorService;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            PostedRunnable postedRunnable = new PostedRunnable(this, continuation, (byte) 17);
            EmptyMarker4 context = continuation.context;
            try {
                scheduledFuture = scheduledExecutorService.schedule(postedRunnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                UiUtils.cancelJobInContext(context, cancellationException);
            }
        }
        if (scheduledFuture != null) {
            // The future is wrapped in a FutureDisposable that the continuation runs if it is
            // cancelled.
            continuation.invokeOnCancellation(new FutureDisposable(scheduledFuture, (byte) 0));
            return;
        }
        // Reached for non-scheduling executors and after a rejection.
        DefaultDispatchers.Default.scheduleDelayed(timeMillis, continuation);
    }

    @Override
    public final void dispatch(EmptyMarker4 context, Runnable block) {
        try {
            getExecutor().execute(block);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            // After the job is cancelled, the block is still given to FallbackDispatcher rather
            // than dropped.
            UiUtils.cancelJobInContext(context, cancellationException);
            DispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            FallbackDispatcher.INSTANCE.dispatch(context, block);
        }
    }

    @Override
    public final void close() {
        Executor executor = getExecutor();
        ExecutorService executorService;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        // shutdown stops new submissions but lets tasks already submitted run; a plain Executor
        // has no lifecycle to end here.
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only when both wrap the very same executor instance, which matches the
        // identity-based hashCode below.
        return (other instanceof ExecutorDispatcher2) && ((ExecutorDispatcher2) other).getExecutor() == getExecutor();
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(getExecutor());
    }

    @Override
    public final String toString() {
        // Prints as the wrapped executor.
        return getExecutor().toString();
    }
}
