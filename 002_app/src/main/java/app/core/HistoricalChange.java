/*
 * Immutable value holding one recorded change: its uptime, position, scale factor, pan offset and
 * duration. The constructor takes them in that order, unlike the field order. toString formats
 * position and pan offset through mb5.h.
 */
package app.core;

import app.core.mb5;

public final class HistoricalChange {
    public final long duration;
    public final long panOffset;
    public final long position;
    public final float scaleFactor;
    public final long uptimeMillis;

    public HistoricalChange(long j, long j2, float f, long j3, long j4) {
        this.uptimeMillis = j;
        this.position = j2;
        this.scaleFactor = f;
        this.panOffset = j3;
        this.duration = j4;
    }

    public final String toString() {
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + mb5.h(this.position) + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + mb5.h(this.panOffset) + ")";
    }
}
