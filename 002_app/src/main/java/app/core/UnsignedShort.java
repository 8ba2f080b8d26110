/*
 * Wraps a short that is treated as an unsigned 16-bit value for ordering and text, while equality
 * and hashing use the raw bits.
 */
package app.core;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    // compares both values as unsigned
    @Override
    public final int compareTo(Object other) {
        short otherValue = ((UnsignedShort) other).value;
        // Example: (short) -1 masks to 65535, so it sorts after (short) 1.
        return ObjectUtils.compare((value & '\uffff'), (otherValue & '\uffff'));
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal when their raw shorts match, which agrees with the unsigned
        // order.
        if (!(other instanceof UnsignedShort)) {
            return false;
        } else {
            short otherValue = ((UnsignedShort) other).value;
            if (value != otherValue) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(value);
    }

    // the unsigned value as decimal text
    @Override
    public final String toString() {

        CharSequence text = String.valueOf(value & 0xFFFF);
        return text.toString();
    }
}
