/*
 * Mutable sheet state: a TriState3 configuration plus active and enabled flags.
 */
package app.core;

public final class SheetState2 extends AppComponents {
    public TriState3 config;
    public boolean active;
    public boolean enabled;
}
