package app.core;

import android.util.Log;

/**
 * Throws the error a failed check calls for. Each throw/fail method throws and never returns;
 * callers that need a value after it write `throw null` or return a dummy that is never reached.
 * The report methods only log: their callers go on with null or 0.
 */
public final class ErrorThrower2 {
    private ErrorThrower2() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwException(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed requirement on an argument. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed requirement that names the argument it was checking. */
    public static void throwWithArgument(Object argument, String message) {
        throw new IllegalArgumentException(message + argument);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwRuntimeException(String message) {
        throw new RuntimeException(message);
    }

    public static void throwRuntimeError(String message) {
        throw new RuntimeException(message);
    }

    public static void runtimeError(String message) {
        throw new RuntimeException(message);
    }

    public static void throwError(String message) {
        throw new RuntimeException(message);
    }

    public static void raise(String message) {
        throw new RuntimeException(message);
    }

    /** The message is the prefix followed by the value, e.g. "Incorrect type: " + type. */
    public static void throwIllegalStateWithMessage(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void throwNotImplemented() {
        throw new UnsupportedOperationException("Not implemented");
    }

    public static void throwFileNotFound(Object path, String prefix) throws java.io.FileNotFoundException {
        throw new java.io.FileNotFoundException(prefix + path);
    }

    public static void throwGeneralSecurity(String message) throws java.security.GeneralSecurityException {
        throw new java.security.GeneralSecurityException(message);
    }

    /**
     * The report helpers log the error and return: their callers go on with null or 0.
     */
    public static void report(String message) {
        Log.e("ErrorThrower2", message);
    }

    public static void reportError(String message) {
        Log.e("ErrorThrower2", message);
    }

    public static void reportRuntimeError(String message) {
        Log.e("ErrorThrower2", message);
    }

    public static void reportInvalidArgument(String message) {
        Log.e("ErrorThrower2", message);
    }
}
