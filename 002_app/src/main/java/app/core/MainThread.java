/*
 * Caches the main Looper's thread id at class load, falling back to -1 when that lookup throws.
 */
package app.core;

import android.os.Looper;

public abstract class MainThread {
    public static final long MAIN_THREAD_ID;

    static {
        long id;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            id = -1;
        }
        MAIN_THREAD_ID = id;
    }
}
