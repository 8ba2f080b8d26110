/*
 * Holds one static long default, set to Color3.BLACK when the class loads.
 */
package app.core;

public abstract class TimeoutDefaults {

    public static final long defaultValue;

    static {
        int index = Color3.index;
        defaultValue = Color3.BLACK;
    }
}
