package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

/**
 * The connectivity watchdog: while started (NetworkMonitor.startWatchdog) it follows the default
 * network and tells the keep-alive controller when a network is there (Connected) or gone
 * (Disconnected). uiActive is set while the app's UI is shown.
 */
public final class ConnectionManager2 {
    public final KeepAliveController keepAliveController;
    public final Object connectivityManager;
    public final Object handler;
    public final Object networkCallback;
    public boolean registered;
    public boolean uiActive;
    /** The default network last reported, null while there is none. */
    public Object callbackHolder;

    public ConnectionManager2(KeepAliveController keepAliveController, Context context) {
        this.keepAliveController = keepAliveController;
        this.connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.handler = new Handler(Looper.getMainLooper());
        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                ((Handler) handler).post(() -> onNetwork(network));
            }

            @Override
            public void onLost(Network network) {
                ((Handler) handler).post(() -> {
                    if (network.equals(callbackHolder)) {
                        onNetwork(null);
                    }
                });
            }
        };
    }

    /**
     * Looks up the default network again, as when the watchdog starts without one.
     */
    public final void refreshNetwork() {
        ConnectivityManager manager = (ConnectivityManager) this.connectivityManager;
        onNetwork(manager != null ? manager.getActiveNetwork() : null);
    }

    private void onNetwork(Network network) {
        Logger3.log("Connectivity", network != null ? "Network available" : "No network");
        this.callbackHolder = network;
        this.keepAliveController.handleNetworkState(network != null ? ConnectionState4.Connected : ConnectionState4.Disconnected);
    }
}
