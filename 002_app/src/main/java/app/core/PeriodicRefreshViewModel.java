/*
 * View model that exposes lazily built LiveData and keeps a repeating timer task running for its
 * whole life. The constructor starts the task on the shared TimerHolder timer right away, and
 * onCleared cancels it.
 */
package app.core;

import androidx.lifecycle.LiveData;

import java.util.Date;

public final class PeriodicRefreshViewModel extends CloseableHolder implements LiveDataSource {
    public final LazyLiveData liveData;
    public final MultiTypeHolder periodicTask;
    public final Date timestamp;

    public PeriodicRefreshViewModel(RemoteSessionBase remoteSessionInternal) {
        SessionInfo sessionInfo;
        // Null when there is no session or the session has no session info.
        this.timestamp = (remoteSessionInternal == null || (sessionInfo = remoteSessionInternal.getSessionInfo()) == null) ? null : sessionInfo.timestamp;
        this.liveData = new LazyLiveData(new DispatchCallable(this, (byte) 29));
        this.periodicTask = new MultiTypeHolder(new io.sentry.u(this, (byte) 1));
        Object lock = this.periodicTask.tertiary;
        // Under the holder's tertiary lock, any earlier timer is cancelled before the new task is
        // stored in secondary and scheduled.
        synchronized (lock) {
            this.periodicTask.cancelTimer();
            io.sentry.u task = new io.sentry.u(this.periodicTask, (byte) 2);
            this.periodicTask.secondary = task;
            // Delay 0 and period 1000 ms: the first run happens at once, then about once per
            // second.
            TimerHolder.timer.schedule(task, 0L, 1000L);
        }
    }

    @Override // app.core.LiveDataSource
    public final LiveData getLiveData() {
        return this.liveData;
    }

    @Override // app.core.CloseableHolder
    public final void onCleared() {
        this.periodicTask.cancelTimer();
    }
}
