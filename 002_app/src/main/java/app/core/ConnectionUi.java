package app.core;

/**
 * The connecting UI of the current connect, kept statically so a screen shown later finds it:
 * the configured pre-session listener factory (ComposeUtils3.settingsStore in the merged code;
 * null = DefaultPreSessionListenerFactory), the connect's callback and the connecting screen.
 */
public final class ConnectionUi {
    public static PreSessionListenerFactory listenerFactory;
    public static ConnectingCallback callback;
    public static ConnectionView view;

    private ConnectionUi() {
    }
}
