/*
 * Immutable pair of a FlowFilterBase config and a ConnectionController, both set once in the
 * constructor.
 */
package app.core;

public final class ConfigCallbackPair {
    public final FlowFilterBase config;
    public final ConnectionController callback;

    public ConfigCallbackPair(FlowFilterBase config, ConnectionController callback) {
        this.config = config;
        this.callback = callback;
    }
}
