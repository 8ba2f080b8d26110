/*
 * The narrowing casts keep only the low bits: 300 is stored as byte 44 and 70000 as short 4464.
 */
package app.core;

public final class SmallIntPair {
    public final byte byteValue;
    public final short shortValue;

    public SmallIntPair(final int byteValue, final int shortValue) {
        this.byteValue = (byte) byteValue;
        this.shortValue = (short) shortValue;
    }
}
