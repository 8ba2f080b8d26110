/*
 * Holds one int constant, zero, assigned in the static initializer.
 */
package app.core;

public abstract class Defaults4 {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        Defaults4.class.getClassLoader();
    }
}
