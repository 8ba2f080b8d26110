/*
 * An immutable record of a source rectangle, an offset, a start time and a range value, all set
 * once in the constructor.
 */
package app.core;

public final class TimedValue {
    public final IntRect source;
    public final long offset;
    public final long startTime;
    public final TextDirection2 range;

    public TimedValue(long offset, long startTime, IntRect source, TextDirection2 range) {
        this.source = source;
        this.offset = offset;
        this.startTime = startTime;
        this.range = range;
    }
}
