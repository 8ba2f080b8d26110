/*
 * Reports connectivity from the system ConnectivityManager. isOnline gives a one-off answer, while
 * state is a callback flow whose events come from NetworkCallbackBlock.
 */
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
        // getSystemService may return null, and isOnline treats that as offline.
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        // Capacity -1 is Channel.CONFLATED, so a slow collector sees only the latest value rather
        // than every event.
        this.state = FlowKt.buffer(FlowKt.callbackFlow(new NetworkCallbackBlock(this)), -1, BufferOverflow.SUSPEND);
    }

    /**
     * True only when the active network has the INTERNET capability and, on a second lookup, the
     * active network is VALIDATED. A missing manager, network or capabilities object yields false.
     * If the active network changes between the two lookups, the validation check applies to the
     * newer one.
     */
    public final boolean isOnline() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            boolean validated = false;
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                boolean hasInternet = false;
                if (networkCapabilities != null) {
                    hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                }
                if (hasInternet) {
                    Network currentNetwork = connectivityManager.getActiveNetwork();
                    if (currentNetwork != null) {
                        NetworkCapabilities currentCapabilities = connectivityManager.getNetworkCapabilities(currentNetwork);
                        if (currentCapabilities != null) {
                            validated = currentCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                        }
                    }
                    if (validated) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
