package app.core;

/**
 * The app's log (Logger3) under the name and short level methods this part of the code uses.
 */
public final class Logger {
    public static final Logger3 instance = Logger3.INSTANCE;

    private Logger() {
    }

    public static void d(String tag, String message) {
        Logger3.write(Logger3.DEBUG, tag, message);
    }

    public static void i(String tag, String message) {
        Logger3.write(Logger3.INFO, tag, message);
    }

    public static void w(String tag, String message) {
        Logger3.write(Logger3.WARN, tag, message);
    }

    public static void e(String tag, String message) {
        Logger3.write(Logger3.ERROR, tag, message);
    }

    public static void error(String tag, String message) {
        Logger3.write(Logger3.ERROR, tag, message);
    }

    public static void info(String tag, String message) {
        Logger3.write(Logger3.INFO, tag, message);
    }

    public static void warn(String tag, String message) {
        Logger3.write(Logger3.WARN, tag, message);
    }

    public static void log(String tag, String message) {
        Logger3.log(tag, message);
    }
}
