/*
 * Reports whether the active network offers internet access, using the ConnectivityManager given
 * at construction.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class InternetConnectivityCheck
        implements ConnectivityCheck {
    public final ConnectivityManager connectivityManager;

    public InternetConnectivityCheck(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Capability 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET. Null capabilities, such as
        // when there is no active network, give false.
        return (networkCapabilities != null) && (networkCapabilities.hasCapability(12));
    }
}
