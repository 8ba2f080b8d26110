/*
 * Immutable record of one content capture event. Equality covers its id, timestamp and type, plus
 * a session holder that may be null.
 */
package app.core;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final ViewVisibilityEvent type;
    public final SessionHolder structureCompat;

    public ContentCaptureEvent(int i, long j, ViewVisibilityEvent viewVisibilityEvent, SessionHolder sessionHolder) {
        this.id = i;
        this.timestamp = j;
        this.type = viewVisibilityEvent;
        this.structureCompat = sessionHolder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type is compared by reference. The holder goes through ObjectUtils.areEqual, so a
        // null holder is handled there and not dereferenced here.
        if (!(other instanceof ContentCaptureEvent) || this.id != ((ContentCaptureEvent) other).id || this.timestamp != ((ContentCaptureEvent) other).timestamp || this.type != ((ContentCaptureEvent) other).type || !ObjectUtils.areEqual(this.structureCompat, ((ContentCaptureEvent) other).structureCompat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31: the id hash times 31 combined with the
        // timestamp, then the type, then the holder. A null holder adds 0.
        int layer = BuilderUtils.hashLong(Integer.hashCode(this.id) * 31, 31, this.timestamp);
        int i = (this.type.hashCode() + layer) * 31;
        SessionHolder sessionHolder = this.structureCompat;
        return i + (sessionHolder == null ? 0 : sessionHolder.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
