/*
 * Immutable holder for a single enabled flag, fixed at construction.
 */
package app.core;

public final class EnabledFlagHolder extends FlagHolderBase {
    public final boolean enabled;

    public EnabledFlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
