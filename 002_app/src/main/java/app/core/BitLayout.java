/*
 * Static constants: a zero default flag and a 50-bit long mask.
 */
package app.core;

public abstract class BitLayout {
    public static final int DEFAULT_FLAGS = 0;

    public static final long EXPONENT_MASK = (((long) Math.min(DEFAULT_FLAGS, 1023)) << 50) | 0x3FFFFFFFFFFFFL;
}
