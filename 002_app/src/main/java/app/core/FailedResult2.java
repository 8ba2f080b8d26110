/*
 * Holds the Throwable of a failed result in a final field set once by the constructor.
 */
package app.core;

public final class FailedResult2 {
    public final Throwable cause;
    static {
        new FailedResult2(new StacklessException("Failure occurred while trying to finish a future."));
    }
    public FailedResult2(Throwable iMessage) {
        boolean abstractFutureToString = AbstractFutureToString.DEBUG;
        this.cause = iMessage;
    }
}
