package app.core;

/**
 * Where the application keeps its session-UI binding once it has built its components; the
 * partner-list and remote-screen view models are made from it. Null until the application has
 * started.
 */
public final class SessionServices {
    public static ConnectBinding sessionUiProvider;

    private SessionServices() {
    }
}
