/*
 * LongCombiner that ignores both inputs and always returns the bit patterns of two 1.0f floats
 * packed into one long, high and low halves.
 */
package app.core;

public final class FixedScale implements LongCombiner {
    @Override
    public final long combine(long first, long second) {
        return (((long) Float.floatToRawIntBits(1.0f)) << 32) | (((long) Float.floatToRawIntBits(1.0f)) & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        // Carries no state, so any two FixedScale instances are equal.
        return this == obj || ((obj instanceof FixedScale) && Float.compare(1.0f, 1.0f) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }

    public FixedScale() {
    }
}
