package app.core;

/**
 * Logs an error made of a message and the detail of what failed, under the caller's tag.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logError(String message, String detail, String tag) {
        Logger3.error(tag, message + detail);
    }

    public static void logFailure(String message, String detail, String tag) {
        Logger3.error(tag, message + detail);
    }

    public static void errorWithDetail(String message, String detail, String tag) {
        Logger3.error(tag, message + detail);
    }

    public static void error(String message, String detail, String tag) {
        Logger3.error(tag, message + detail);
    }

    public static void log(String message, String detail, String tag) {
        Logger3.error(tag, message + detail);
    }
}
