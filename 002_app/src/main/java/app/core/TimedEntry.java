/*
 * Immutable response body that returns the source, duration and tracker given at construction from
 * the matching accessors.
 */
package app.core;

public final class TimedEntry extends ResponseBody {

    public final SessionInfo3 source;
    public final long duration;
    public final Buffer2 tracker;

    public TimedEntry(SessionInfo3 source, long duration, Buffer2 tracker) {
        this.source = source;
        this.duration = duration;
        this.tracker = tracker;
    }

    @Override
    public final BufferedSource getTracker() {
        return this.tracker;
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    @Override
    public final SessionInfo3 getSource() {
        return this.source;
    }
}
