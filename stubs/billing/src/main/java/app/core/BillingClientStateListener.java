// Stand-in for the store billing library (not served from Maven Central), in the names the app's
// code uses for it. Told whether the connection to the store's billing service came up.
package app.core;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode, String debugMessage);

    void onBillingServiceDisconnected();
}
