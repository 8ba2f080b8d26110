/*
 * Holds one SharedHelper built with byte 7, created when the class loads.
 */
package app.core;

public final class SharedConstants {
    public static final SharedHelper defaultKey = new SharedHelper((byte)7);
}
