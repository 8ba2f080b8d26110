package app.core;

/**
 * Failure helpers the code calls by a number and a message (R8 outlines of Kotlin's checks). Only the
 * member FileTransferSession calls is written: reportError(id, value, message) is Kotlin's
 * requireNoNulls failure, an IllegalArgumentException "message + value + '.'" (the id is the
 * outline's number and is not shown).
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError(int id, Object value, String message) {
        throw new IllegalArgumentException(message + value + '.');
    }
}
