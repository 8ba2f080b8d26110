/*
 * A BaseTask that, when run, resumes its waiting continuation on the given handle. Its text form
 * is the base text followed by the action's text.
 */
package app.core;

public final class ScheduledTask extends BaseTask {
    public final WaitingContinuation action;
    public final TaskHandle2 handle;

    public ScheduledTask(TaskHandle2 handle, long j, WaitingContinuation action) {
        super(j);
        this.handle = handle;
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.resumeOn(this.handle);
    }

    @Override
    public final String toString() {
        return super.toString() + this.action;
    }
}
