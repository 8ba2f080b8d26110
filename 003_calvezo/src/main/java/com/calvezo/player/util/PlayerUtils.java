/*
 * Small helpers of the player: time text and the low-screen check.
 */
package com.calvezo.player.util;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Locale;

public final class PlayerUtils {

    private PlayerUtils() {
    }

    /**
     * Example: 65000 gives 01:05 and 3725000 gives 1:02:05; negative values count as 0.
     */
    public static String toTime(int millis) {
        int total = Math.max(millis, 0) / 1000;
        int hours = total / 3600;
        int minutes = (total % 3600) / 60;
        int seconds = total % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * A low-density screen, where a 16-bit surface format is enough.
     */
    public static boolean isLowScreen(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi <= DisplayMetrics.DENSITY_LOW;
    }
}
