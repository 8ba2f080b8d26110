/*
 * An IllegalStateException that carries a message and the cause that triggered it.
 */
package app.core;

public final class StateMismatchException extends IllegalStateException {

    public StateMismatchException(String message, Throwable cause) {
        super(message, cause);
    }
}
