/*
 * Returns a new Preset(6) on every call; loading the class also builds and discards a Preset(0).
 */
package app.core;

public abstract class DefaultsFactory {
    static {
        new Preset(0);
    }

    public static final Preset createDefault() {
        return new Preset(6);
    }
}
