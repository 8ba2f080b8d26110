/*
 * Splits a long into the value divided by ten and its last decimal digit.
 */
package app.core;

public final class DecimalSplit {
    public static final DecimalSplit DEFAULT = new DecimalSplit(4611686018427387903L, true);
    public final long quotient;
    public final long remainder;

    /**
     * The boolean is not used. Negative input gives a negative remainder: -17 yields quotient -1
     * and remainder -7.
     */
    public DecimalSplit(long value, boolean z) {
        this.quotient = value / 10L;
        this.remainder = value % 10L;
    }
}
