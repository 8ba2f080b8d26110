package common;

import app.core.Logger3;

/**
 * The app's log (Logger3) under the name this part of the code uses.
 */
public final class Logging {
    private Logging() {
    }

    public static void error(String tag, String message) {
        Logger3.write(Logger3.ERROR, tag, message);
    }

    public static void error(String tag, Throwable throwable) {
        Logger3.logException(tag, throwable);
    }
}
