/*
 * Thin wrapper that passes its source straight to WrapperBase.
 */
package app.core;

public final class ConfigurationWrapper extends WrapperBase {
    public ConfigurationWrapper(WrappedSource source) {
        super(source);
    }
}
