package io.sentry.android.core;

import android.app.ActivityManager;
import android.content.Context;

import app.core.Logger3;

/**
 * The app's memory-use manager (the class keeps the short name its callers use). The application
 * creates the one instance q at start; p holds the system ActivityManager that the low-memory
 * watch (MemoryWatchTask) polls, and p() writes the current memory state to the log.
 */
public final class n1 {
    public static n1 q;

    public final Object p;

    public n1(Context context) {
        this.p = context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    /**
     * Logs what the system and this process have left.
     */
    public final void p() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) this.p).getMemoryInfo(memoryInfo);
        Runtime runtime = Runtime.getRuntime();
        Logger3.info("Memory Info ", "available " + (memoryInfo.availMem >> 20) + " MB of " + (memoryInfo.totalMem >> 20)
                + " MB, threshold " + (memoryInfo.threshold >> 20) + " MB, low " + memoryInfo.lowMemory
                + "; heap " + ((runtime.totalMemory() - runtime.freeMemory()) >> 20) + " MB used of " + (runtime.maxMemory() >> 20) + " MB");
    }
}
