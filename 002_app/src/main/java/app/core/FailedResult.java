/*
 * Wraps a Throwable as a failed result whose equality, hash code and text all come from the
 * wrapped throwable.
 */
package app.core;

public final class FailedResult implements ResultBase {
    public final Throwable throwable;

    public FailedResult(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FailedResult)) {
            return false;
        } else {
            FailedResult failed = (FailedResult) other;
            // Equality is the throwable's own equals, so two wrappers of distinct but similar
            // exceptions are unequal, and a null throwable makes equals and hashCode throw
            // NullPointerException.
            return this.throwable.equals(failed.throwable);
        }
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(throwable=" + this.throwable + ")";
    }
}
