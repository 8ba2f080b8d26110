package app.core;

import android.app.PendingIntent;
import android.os.Build;

/**
 * The flag is computed once, at class load, from the running SDK level.
 */
public abstract class AndroidBuildFlags {
    // PendingIntent mutability flag, only applied on Android 12 (API 31) and later
    public static final int mutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
