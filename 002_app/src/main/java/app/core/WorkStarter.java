/*
 * Execution callback that, when a unit of work finishes, hands the executor a task built from the
 * database, work key, schedulers and processor, instead of running that task on the calling
 * thread.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkStarter implements ExecutionCallback {
    public final Executor executor;
    public final WorkDatabase database;
    public final List schedulers;
    public final ListItemHolder processor;

    public WorkStarter(Executor executor2, WorkDatabase workDatabase, List list, ListItemHolder listItemHolder) {
        this.executor = executor2;
        this.database = workDatabase;
        this.schedulers = list;
        this.processor = listItemHolder;
    }

    @Override
    public final void onWorkDone(WorkKey workKey, boolean z) {
        // A new runnable is created for each completion, so every finished work key gets its own
        // task.
        this.executor.execute(new TaskRunnable(this.database, workKey, this.schedulers, this.processor, (byte) 2));
    }
}
