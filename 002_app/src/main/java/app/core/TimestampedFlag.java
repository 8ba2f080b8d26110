/*
 * Immutable pair holding a long value and a boolean flag, set once at construction.
 */
package app.core;

public final class TimestampedFlag extends FlagBase {

    public final long timestamp;

    public final boolean flag;

    public TimestampedFlag(long j, boolean z) {
        this.timestamp = j;
        this.flag = z;
    }
}
