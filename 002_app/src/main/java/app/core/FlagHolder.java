/*
 * A mutable holder for a single boolean flag, false until someone sets it.
 */
package app.core;

public final class FlagHolder {
    public boolean enabled;

    public FlagHolder() {
    }
}
