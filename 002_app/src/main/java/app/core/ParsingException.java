/*
 * Unchecked exception that carries only a message.
 */
package app.core;

public final class ParsingException
extends RuntimeException {
    public ParsingException(String message) {
        super(message);
    }
}
