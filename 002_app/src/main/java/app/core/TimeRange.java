/*
 * Immutable span with a start, an end and a flag, with merge combining two spans.
 */
package app.core;

public final class TimeRange {
    public final boolean flag;
    public final long start;
    public final long end;

    public TimeRange(long start, long end, boolean flag) {
        this.start = start;
        this.end = end;
        this.flag = flag;
    }

    public final TimeRange merge(TimeRange other) {
        // Start goes through PackedValues.plus, end takes the larger value and flag is set if
        // either flag is. Ends 10 and 25, for example, give 25.
        return new TimeRange(PackedValues.plus(this.start, other.start), Math.max(this.end, other.end), this.flag || other.flag);
    }
}
