/*
 * Snapshot record holding one lastUpdate long; copies keep that value and take either the given
 * timestamp or the current clock time.
 */
package app.core;

public final class TimestampValue extends SnapshotRecord {
    public long lastUpdate;

    public TimestampValue(long timestamp, long lastUpdate) {
        super(timestamp);
        this.lastUpdate = lastUpdate;
    }

    @Override
    public void copyFrom(SnapshotRecord other) {
        // The cast means only TimestampValue records can be copied from.
        this.lastUpdate = ((TimestampValue) other).lastUpdate;
    }

    @Override
    public SnapshotRecord copyWithCurrentTime() {
        return copyWithTime(Clock2.current().getTime());
    }

    @Override
    public SnapshotRecord copyWithTime(long ts) {
        return new TimestampValue(ts, this.lastUpdate);
    }
}
