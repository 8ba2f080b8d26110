/*
 * Immutable pairing of a long timestamp with a timeline entry.
 */
package app.core;

public final class TimedValue3 {
    public final long timestamp;
    public final TimelineEntry value;

    public TimedValue3(long timestamp, TimelineEntry value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
