/*
 * Unchecked exception that carries both a message and its underlying cause.
 */
package app.core;

public class ChainedRuntimeException extends RuntimeException {
    public ChainedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
