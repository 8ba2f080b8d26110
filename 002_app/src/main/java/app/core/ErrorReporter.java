package app.core;

/**
 * Failure helpers the code calls by a number and a message (R8 outlines of Kotlin's checks). Only the
 * members built callers call are written: reportError(id, value, message) is Kotlin's
 * requireNoNulls failure, an IllegalArgumentException "message + value + '.'" (the id is the
 * outline's number and is not shown). throwNullPointer is the view bindings' missing-view failure,
 * throwNoSuchElement Kotlin's first { } failure.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError(int id, Object value, String message) {
        throw new IllegalArgumentException(message + value + '.');
    }

    /**
     * A view binding's missing-view failure: a NullPointerException with the message (the
     * bindings' "Missing required view with ID: ..." check).
     */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /**
     * Kotlin's first { } failure on an array with no matching element (the toolbar's styled type).
     */
    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException("Array contains no element matching the predicate.");
    }
}
