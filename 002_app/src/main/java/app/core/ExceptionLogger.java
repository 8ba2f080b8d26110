package app.core;

import android.util.Log;

/**
 * Logs a throwable that a native callback threw, under the callback's tag, before the caller
 * rethrows it; and the errors of the native adapters. The callers name it in several ways.
 */
public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static void d(String tag, Throwable throwable) {
        Log.e(tag, "Exception in native callback", throwable);
    }

    public static void error(String tag, Throwable throwable) {
        d(tag, throwable);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
