/*
 * Records once, at class load, whether the device runs API level 28 or newer.
 */
package app.core;

import android.os.Build;

public abstract class ApiLevels2 {
    public static final boolean isAtLeastApi28 = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);
}
