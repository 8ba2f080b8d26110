/*
 * Holds a cancellation cause and two shared instances, CANCELLED and CANCELLED_NO_STACK, which the
 * static block creates with a null cause unless DebugFlags.enabled is set, in which case both stay
 * null.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class CancelledResult {
    public final Throwable cause;
    public static CancelledResult CANCELLED;
    public static CancelledResult CANCELLED_NO_STACK;

    public CancelledResult(CancellationException cause) {
        this.cause = cause;
    }

    static {
        if (DebugFlags.enabled) {
            CANCELLED = null;
            CANCELLED_NO_STACK = null;
        }
        else {
            CANCELLED = new CancelledResult((CancellationException) null);
            CANCELLED_NO_STACK = new CancelledResult((CancellationException) null);
        }
    }
}
