/*
 * Unchecked exception that only carries a message, passed to RuntimeException.
 */
package app.core;

public final class ProcessingException3 extends RuntimeException {
    public ProcessingException3(String message) {
        super(message);
    }
}
