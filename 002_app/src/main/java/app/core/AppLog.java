package app.core;

/**
 * The app's log (Logger3) under the name this part of the code uses.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String tag, String message) {
        Logger3.log(tag, message);
    }

    public static void info(String tag, String message) {
        Logger3.write(Logger3.INFO, tag, message);
    }

    public static void warn(String tag, String message) {
        Logger3.write(Logger3.WARN, tag, message);
    }

    public static void error(String tag, String message) {
        Logger3.write(Logger3.ERROR, tag, message);
    }
}
