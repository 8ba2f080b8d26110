/*
 * Device checks: tablet-sized screen, the system auto-rotate setting and a showing lock screen.
 */
package com.calvezo.util;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

public final class AndroidUtils {

    private AndroidUtils() {
    }

    /**
     * Large and extra-large screens count as tablets.
     */
    public static boolean isTabletDevice(Context context) {
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * True when the user lets the screen follow the sensor (Settings.System accelerometer
     * rotation is 1).
     */
    public static boolean isDisplayAutoRotateEnabled(ContentResolver resolver) {
        return Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    /**
     * True while the keyguard covers the screen; a null activity counts as no lock screen.
     */
    public static boolean isLockScreenPresented(Activity activity) {
        if (activity == null) {
            return false;
        }
        KeyguardManager keyguard = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isKeyguardLocked();
    }
}
