package app.core;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The app's memory-use manager. The application creates the one instance at start; activityManager
 * holds the system ActivityManager that the low-memory watch (MemoryWatchTask) polls, and
 * logMemoryInfo() writes the current memory state to the log.
 */
public final class MemoryUseManager {
    public static MemoryUseManager instance;

    public final Object activityManager;

    public MemoryUseManager(Context context) {
        this.activityManager = context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    /**
     * Logs what the system and this process have left.
     */
    public final void logMemoryInfo() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) this.activityManager).getMemoryInfo(memoryInfo);
        Runtime runtime = Runtime.getRuntime();
        Logger3.info("Memory Info ", "available " + (memoryInfo.availMem >> 20) + " MB of " + (memoryInfo.totalMem >> 20)
                + " MB, threshold " + (memoryInfo.threshold >> 20) + " MB, low " + memoryInfo.lowMemory
                + "; heap " + ((runtime.totalMemory() - runtime.freeMemory()) >> 20) + " MB used of " + (runtime.maxMemory() >> 20) + " MB");
    }
}
