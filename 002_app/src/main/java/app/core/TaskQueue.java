/*
 * Holds an executor, a lock object, a task list and a scheduled flag. The constructor throws
 * NullPointerException when the executor is null.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public final Object lock;
    public final ArrayList tasks;
    public final Executor executor;
    public boolean scheduled;

    public TaskQueue(Executor executor, TaskQueueConfig config) {
        executor.getClass();
        this.executor = executor;
        this.lock = new Object();
        this.tasks = new ArrayList<>();
    }
}
