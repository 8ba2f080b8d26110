/*
 * Checked exception that pairs a message with the cause it wraps.
 */
package app.core;

public final class WrapperException extends Exception {
    public WrapperException(String message, Throwable cause) {
        super(message, cause);
    }
}
