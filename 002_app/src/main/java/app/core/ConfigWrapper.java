/*
 * ConfigState subclass that only holds one ConfigValue, set at construction.
 */
package app.core;

public final class ConfigWrapper extends ConfigState {
    public final ConfigValue config;

    public ConfigWrapper(ConfigValue config) {
        this.config = config;
    }
}
