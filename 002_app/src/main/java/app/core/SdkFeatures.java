package app.core;

import android.os.Build;

public abstract class SdkFeatures {
    /**
     * level is always 0. The extension version calls run only on API 30 or later.
     */
    public static final int level;

    static {
        level = 0;
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            ApiCompat.getExtensionVersion(30);
        }
        if (i >= 30) {
            ApiCompat.getExtensionVersion(31);
        }
        if (i >= 30) {
            ApiCompat.getExtensionVersion(33);
        }
        if (i >= 30) {
            ApiCompat.getExtensionVersion(1000000);
        }
    }
}
