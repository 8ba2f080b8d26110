package app.core;

/**
 * Where the application keeps what the EULA screen needs once it has started. Nothing in this
 * build reads it.
 */
public final class NetworkServices {
    public static EulaScreenSource promotionHelper;

    private NetworkServices() {
    }
}
