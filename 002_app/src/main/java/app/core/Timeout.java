/*
 * Tracks an optional absolute deadline on the System.nanoTime clock and a separate timeout
 * duration; the setters return this for chaining.
 */
package app.core;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    public static final ZeroDelayScheduler NONE = new ZeroDelayScheduler();
    /**
     * hasDeadline decides whether deadlineNanos means anything; clearDeadline only drops the flag
     * and leaves the stored value.
     */
    public boolean hasDeadline;
    public long deadlineNanos;
    public long timeoutNanos;

    public Timeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    public Timeout deadlineNanoTime(final long n2) {
        this.hasDeadline = true;
        this.deadlineNanos = n2;
        return this;
    }

    public long getDeadlineNanos() {
        if (this.hasDeadline) {
            return this.deadlineNanos;
        }
        // Asking for the deadline when none is set goes to throwIllegalState with "No deadline".
        StateErrors.throwIllegalState("No deadline");
        return 0L;
    }

    public boolean isDeadlineSet() {
        return this.hasDeadline;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        // Interruption is checked first. The deadline test subtracts nanoTime instead of comparing
        // directly, so it stays correct when the counter wraps.
        if (this.hasDeadline && this.deadlineNanos - System.nanoTime() <= 0L) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    // The timeout is given in milliseconds.
    public Timeout timeout(final long n) {
        final TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        if (n >= 0L) {
            // Example: timeout(1500) stores 1,500,000,000 ns. Zero is accepted, while negative
            // values go to throwIllegalArgument.
            this.timeoutNanos = timeUnit.toNanos(n);
            return this;
        }
        PlatformAdapter.throwIllegalArgument(StringUtils2.concat("timeout < 0: ", n));
        return null;
    }
}
