package app.core;

import android.app.ActivityManager;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.util.TimerTask;

/**
 * Timer task that polls memory info on each run. Only when the system reports low memory does it
 * log, call p() on scope and pass EVENT_LOW_ON_MEMORY to EventHub.
 */
public final class MemoryWatchTask extends TimerTask {
    public final io.sentry.android.core.n1 scope;

    public MemoryWatchTask(io.sentry.android.core.n1 scope) {
        this.scope = scope;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        io.sentry.android.core.n1 n1Var = this.scope;
        ((ActivityManager) n1Var.p).getMemoryInfo(memoryInfo);
        if (memoryInfo.lowMemory) {
            Logger3.log("Memory Info ", "Low memory event triggered");
            n1Var.p();
            EventHub.e(EventHub.e.f(), EventType.EVENT_LOW_ON_MEMORY);
        }
    }
}
