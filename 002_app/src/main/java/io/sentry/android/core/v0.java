package io.sentry.android.core;

import android.util.Log;

/**
 * The error line of the Play review logger (an app helper that R8 placed in this package; the
 * sentry library has no such class): c writes it as an Android error log line.
 */
public final class v0 {
    private v0() {
    }

    public static void c(String tag, String message) {
        Log.e(tag, message);
    }
}
