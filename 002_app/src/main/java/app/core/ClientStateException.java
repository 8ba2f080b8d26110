/*
 * Unchecked exception that carries only a message, for invalid client state.
 */
package app.core;

public final class ClientStateException extends RuntimeException {
    public ClientStateException(String message) {
        super(message);
    }
}
