package app.core;

/**
 * A shown connecting screen: whether it shows the connecting progress itself, and the callback
 * of the current connect. Written from SessionController3; nothing in the tree shows one, so it
 * is never reached in this build.
 */
public final class ConnectionView {
    public boolean isProgressShown;
    public ConnectingCallback callback;

    public final void attachCallback(ConnectingCallback callback) {
        this.callback = callback;
    }
}
