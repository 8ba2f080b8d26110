/*
 * Holds a static one-element int array, filled once when the class loads.
 */
package app.core;

public abstract class ThemeAttrs3 {
    public static final int[] styleAttrs;

    static {
        styleAttrs = new int[]{2130969636};
    }
}
