/*
 * Immutable pair of longs with one shared ZERO instance. first is compared through
 * PackedSize.isEqual and second with ==.
 */
package app.core;

public final class LongPair
{
    public static final LongPair ZERO;
    public final long first;
    public final long second;
    
    static {
        ZERO = new LongPair(0L, 0L);
    }
    
    public LongPair(final long first, final long second) {
        super();
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof LongPair && PackedSize.isEqual(this.first, ((LongPair)o).first) && this.second == ((LongPair)o).second);
    }
    
    @Override
    public final int hashCode() {
        // Example: (1, 2) hashes to 1 * 31 + 2 = 33.
        return Long.hashCode(this.second) + Long.hashCode(this.first) * 31;
    }
}
