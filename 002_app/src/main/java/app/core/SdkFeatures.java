/*
 * Sets level to 0; on API level 30 or higher it also queries ApiCompat.getExtensionVersion for
 * four extension values in turn.
 */
package app.core;

import android.os.Build;

public abstract class SdkFeatures {
    public static final int level;

    static {
        level = 0;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            ApiCompat.getExtensionVersion(30);
        }
        if (sdkInt >= 30) {
            ApiCompat.getExtensionVersion(31);
        }
        if (sdkInt >= 30) {
            ApiCompat.getExtensionVersion(33);
        }
        if (sdkInt >= 30) {
            ApiCompat.getExtensionVersion(1000000);
        }
    }
}
