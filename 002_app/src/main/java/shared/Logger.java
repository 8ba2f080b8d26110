package shared;

import app.core.Logger3;

/**
 * The app's log (Logger3) under the name this part of the code uses.
 */
public final class Logger {
    private Logger() {
    }

    public static void warning(String tag, String message) {
        Logger3.write(Logger3.WARN, tag, message);
    }

    public static void info(String tag, String message) {
        Logger3.write(Logger3.INFO, tag, message);
    }

    public static void error(String tag, String message) {
        Logger3.write(Logger3.ERROR, tag, message);
    }

    public static void error(String tag, Throwable throwable) {
        Logger3.logException(tag, throwable);
    }

    public static void debug(String tag, String message) {
        Logger3.write(Logger3.DEBUG, tag, message);
    }
}
