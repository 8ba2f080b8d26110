/*
 * Keeps Float samples keyed by int index. Each put wraps the value with the default easing spec,
 * stores it under that index and returns the wrapper.
 */
package app.core;

public final class FloatTrackStore {
    public final SparseRangeMap samples;
    public short limit = 300;

    public FloatTrackStore() {
        SparseRangeMap emptyMap = SparseRangeMaps.EMPTY;
        samples = new SparseRangeMap();
    }

    public final SizedBrush put(Float value, int index) {
        SizedBrush brush = new SizedBrush(value, EasingDefaults2.defaultSpec);
        this.samples.set(index, brush);
        return brush;
    }
}
