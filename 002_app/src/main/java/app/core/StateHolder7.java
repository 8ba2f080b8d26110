/*
 * Mutable holder of a state record plus two independent boolean flags.
 */
package app.core;

public final class StateHolder7 extends SharedUtils {
    public StateRecord record;
    public boolean primaryFlag;
    public boolean secondaryFlag;
}
