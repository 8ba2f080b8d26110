/*
 * Holds ZERO, assigned 0 in a static block whose NaN conversions discard their results.
 */
package app.core;

public abstract class NumberConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
