/*
 * Holds two static constants, each created once at class initialization.
 */
package app.core;

public abstract class ConstantsHolder {
    public static final DispatchFunction helper = new DispatchFunction((byte) 12);
    public static final long zeroPackedValue = ConstraintsFactory.packIntsToLong(0, 0, 0, 0, 15);
}
