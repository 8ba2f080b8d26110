/*
 * Returns a view of the given JobScheduler limited to the androidx.work system job scheduler
 * namespace.
 */
package app.core;

import android.app.job.JobScheduler;

public abstract class WorkJobSchedulers {
    public static JobScheduler namespacedScheduler(JobScheduler scheduler) {
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }
}
