/*
 * Value key pairing a RangeSet with an index. Two keys are equal only with the same index and
 * equal targets, and hashCode is target hash times 31 plus index, so a target hash of 10 with
 * index 2 gives 312.
 */
package app.core;

public final class StreamKey {
    public final RangeSet target;
    public final int index;

    public StreamKey(RangeSet target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamKey)) {
            return false;
        }
        StreamKey streamKey = (StreamKey) obj;
        return this.index == streamKey.index && this.target.equals(streamKey.target);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (this.target.hashCode() * 31) + this.index;
    }
}
