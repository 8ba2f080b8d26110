/*
 * Immutable DeviceOptionsBase subtype that carries a single string key.
 */
package app.core;

public final class TextHolder extends DeviceOptionsBase {
    public final String key;

    public TextHolder(String key) {
        this.key = key;
    }
}
