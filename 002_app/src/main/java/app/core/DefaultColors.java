/*
 * Holds one shared Colors2, built once from the Secondary and Tertiary button variants.
 */
package app.core;

public abstract class DefaultColors
{
    public static final Colors2 DEFAULT_COLORS;
    
    static {
        DEFAULT_COLORS = new Colors2(ButtonVariant.Secondary, ButtonVariant.Tertiary);
    }
}
