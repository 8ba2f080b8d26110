/*
 * Placeholder process created with id -1. Every result lookup ignores its key and time range and
 * returns the holder's shared emptyThread task.
 */
package app.core;

public final class EmptyProcess extends ProcessBase {
    public final ExecutorHolder owner;

    public EmptyProcess(ExecutorHolder executorHolder) {
        super(executorHolder, -1, "Empty Process");
        this.owner = executorHolder;
    }

    @Override // app.core.ProcessBase
    public final RequestTask resultOf(String key, long startTimeNanos, long endTimeNanos) {
        this.owner.getClass();
        return ExecutorHolder.emptyThread;
    }
}
