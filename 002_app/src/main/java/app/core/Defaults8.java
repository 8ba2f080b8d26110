/*
 * Exposes ConfigValue.DEFAULT as a shared constant.
 */
package app.core;

public abstract class Defaults8 {
    public static final ConfigValue DEFAULT_CONFIG = ConfigValue.DEFAULT;
}
