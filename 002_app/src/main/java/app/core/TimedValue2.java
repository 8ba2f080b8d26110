/*
 * An immutable TimedSession that pairs a SessionInfo3 with a long time; both are fixed at
 * construction and returned by the two overridden getters.
 */
package app.core;

public final class TimedValue2 extends TimedSession {

    public final SessionInfo3 session;

    public final long time;

    public TimedValue2(SessionInfo3 sessionInfo3, long j) {
        this.session = sessionInfo3;
        this.time = j;
    }

    @Override
    public final long getTime() {
        return this.time;
    }

    @Override
    public final SessionInfo3 getSession() {
        return this.session;
    }
}
