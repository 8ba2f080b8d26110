/*
 * Two named executors, each passing execute() on to the TaskSubmitter fixed when its constant is
 * built.
 */
package app.core;

public enum TaskExecutor {
    MAIN(new MainThreadExecutor()),
    CACHEDTHREADPOOL(new CachedExecutor());

    public final TaskSubmitter executor;

    TaskExecutor(TaskSubmitter executor) {
        this.executor = executor;
    }

    public final void execute(Runnable runnable) {
        this.executor.submit(runnable);
    }
}
