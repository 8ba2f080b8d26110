package app.core;

import android.app.ActivityManager;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.util.TimerTask;

/**
 * Timer task that polls memory info on each run. Only when the system reports low memory does it
 * log, call logMemoryInfo() on scope and pass EVENT_LOW_ON_MEMORY to EventHub.
 */
public final class MemoryWatchTask extends TimerTask {
    public final MemoryUseManager scope;

    public MemoryWatchTask(MemoryUseManager scope) {
        this.scope = scope;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        MemoryUseManager memoryManager = this.scope;
        ((ActivityManager) memoryManager.activityManager).getMemoryInfo(memoryInfo);
        if (memoryInfo.lowMemory) {
            Logger3.log("Memory Info ", "Low memory event triggered");
            memoryManager.logMemoryInfo();
            EventHub.e(EventHub.e.f(), EventType.EVENT_LOW_ON_MEMORY);
        }
    }
}
