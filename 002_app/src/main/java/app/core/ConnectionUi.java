package app.core;

/**
 * The connecting UI of the current connect, kept statically so a screen shown later finds it:
 * the connect's callback and the connecting screen.
 */
public final class ConnectionUi {
    public static ConnectingCallback callback;
    public static ConnectionView view;

    private ConnectionUi() {
    }
}
