/*
 * Immutable holder for a failure message: equals and hashCode depend only on that text, so two
 * instances with equal messages are interchangeable, and toString prints it as
 * Fail(logMessage=...).
 */
package app.core;

public final class FailureResult {
    public final String message;

    public FailureResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FailureResult) && this.message.equals(((FailureResult) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Fail(logMessage=" + this.message + ")";
    }
}
