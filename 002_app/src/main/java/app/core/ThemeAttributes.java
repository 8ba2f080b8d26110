/*
 * Holds a fixed array of two theme attribute resource ids.
 */
package app.core;

public abstract class ThemeAttributes {
    public static final int[] attributeIds = {2130969106, 2130969439};
}
