/*
 * Abstract holder that exposes ConfigValue.DEFAULT as a shared static default.
 */
package app.core;

public abstract class ConfigHolder {
    public static final ConfigValue DEFAULT_CONFIG = ConfigValue.DEFAULT;
}
