/*
 * Timeout that never expires: throwIfReached does nothing, and timeout and setDeadline ignore
 * their argument and return this object unchanged.
 */
package app.core;

public final class ZeroDelayScheduler extends Timeout {
    @Override // app.core.Timeout
    public final void throwIfReached() {
    }

    @Override // app.core.Timeout
    public final Timeout timeout(long j) {
        return this;
    }

    @Override // app.core.Timeout
    public final Timeout setDeadline(long j) {
        return this;
    }
}
