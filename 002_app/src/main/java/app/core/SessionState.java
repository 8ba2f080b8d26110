/*
 * Mutable per-session record: a byte buffer made at construction, the session, the listener, and a
 * start time and retry count that both start at zero.
 */
package app.core;

public final class SessionState {
    public final ByteQueue buffer;
    public Session session;
    public Listener listener;
    public long startTime;
    public int retryCount;

    public SessionState() {
        startTime = 0L;
        retryCount = 0;
        buffer = new ByteQueue();
    }
}
