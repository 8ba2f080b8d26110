package common;

import app.core.Logger3;

/**
 * The app's log (Logger3) under the name this part of the code uses.
 */
public final class Log {
    private Log() {
    }

    public static void e(String tag, String message) {
        Logger3.write(Logger3.ERROR, tag, message);
    }

    public static void e(String tag, Throwable throwable) {
        Logger3.logException(tag, throwable);
    }

    public static void i(String tag, String message) {
        Logger3.write(Logger3.INFO, tag, message);
    }

    public static void w(String tag, String message) {
        Logger3.write(Logger3.WARN, tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Logger3.write(Logger3.ERROR, tag, message);
        Logger3.logException(tag, throwable);
    }
}
