package app.core;

import android.os.Build;

/**
 * The Android release of this device with its API level, for the version log.
 */
public final class ReleaseInfo {

    private ReleaseInfo() {
    }

    public static String get() {
        return Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
