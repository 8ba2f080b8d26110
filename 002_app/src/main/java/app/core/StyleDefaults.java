/*
 * Shared primary and secondary FontWeight values for styles.
 */
package app.core;

public abstract class StyleDefaults {

    public static final FontWeight PRIMARY = FontWeight.PRIMARY;
    public static final FontWeight SECONDARY = FontWeight.SECONDARY;
}
