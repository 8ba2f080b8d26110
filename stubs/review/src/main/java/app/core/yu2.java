package app.core;

/**
 * Stand-in for the Play In-App Review library (not served): formats one log line of its logger.
 */
public final class yu2 {
    private yu2() {
    }

    public static String c(String tag, String message) {
        return tag + " : " + message;
    }
}
