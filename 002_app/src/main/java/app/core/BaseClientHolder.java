/*
 * Adds no behaviour; both constructor arguments go straight to AbstractClientHolder.
 */
package app.core;

public abstract class BaseClientHolder extends AbstractClientHolder {
    public BaseClientHolder(ConnectState connectState, ClientOptions options) {
        super(connectState, options);
    }
}
