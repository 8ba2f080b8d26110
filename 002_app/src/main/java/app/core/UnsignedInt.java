/*
 * Wraps an int that is read as an unsigned 32-bit value for ordering and printing.
 */
package app.core;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        int other = ((UnsignedInt) o).value;
        // Flipping the sign bit makes signed comparison order the values as unsigned.
        return ObjectUtils.compare(this.value ^ 0x80000000, other ^ 0x80000000);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the raw bits.
        return (obj instanceof UnsignedInt) && this.value == ((UnsignedInt) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Masking into a long prints the unsigned value, so -1 shows as 4294967295.
        return String.valueOf(this.value & 4294967295L);
    }
}
