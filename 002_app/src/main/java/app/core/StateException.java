/*
 * IllegalStateException subtype that only carries a message.
 */
package app.core;

public final class StateException extends IllegalStateException {
    public StateException(String message) {
        super(message);
    }
}
