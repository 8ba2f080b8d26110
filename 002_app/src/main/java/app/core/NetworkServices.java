package app.core;

/**
 * Where the application keeps what the EULA screen needs once it has started. The main screen
 * (MainActivity) reads it to open the legal agreement and record its acceptance.
 */
public final class NetworkServices {
    public static EulaScreenSource promotionHelper;

    private NetworkServices() {
    }
}
