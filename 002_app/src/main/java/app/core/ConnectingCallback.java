package app.core;

/**
 * The link between a connecting screen and the connecting listener of the current connect.
 * Written from SessionController3 (kind 1); never reached in this build.
 */
public final class ConnectingCallback {
    public final ConnectingListener listener;
    public final byte kind;

    public ConnectingCallback(ConnectingListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }
}
