package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class NetworkValidator {
    public final ConnectivityManager connectivityManager;
    public final Flow state;

    public NetworkValidator(Context context) {
        context.getClass();
        // getSystemService may return null, and isOnline then always reports false.
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.state = FlowKt.buffer(FlowKt.callbackFlow(new NetworkCallbackBlock(this)), -1, BufferOverflow.SUSPEND);
    }

    /**
     * True only when the active network has capability 12 and then also capability 16. Any null
     * along the way gives false.
     */
    public final boolean isOnline() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            boolean zHasCapability = false;
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                boolean zHasCapability2 = false;
                if (networkCapabilities != null) {
                    zHasCapability2 = networkCapabilities.hasCapability(12);
                }
                if (zHasCapability2) {
                    // The active network is fetched again, so the second check runs on whichever
                    // network is active at that moment.
                    Network activeNetwork2 = connectivityManager.getActiveNetwork();
                    if (activeNetwork2 != null) {
                        NetworkCapabilities networkCapabilities2 = connectivityManager.getNetworkCapabilities(activeNetwork2);
                        if (networkCapabilities2 != null) {
                            zHasCapability = networkCapabilities2.hasCapability(16);
                        }
                    }
                    if (zHasCapability) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
