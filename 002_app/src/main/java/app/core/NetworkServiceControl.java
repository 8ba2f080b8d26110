package app.core;

import android.content.Context;
import android.content.Intent;

import com.ixnevan.teamviewer.market.mobile.network.NetworkServiceRC;

/**
 * Network control without Play Services: the native network runs inside NetworkServiceRC, which
 * keeps it alive with its own heartbeat. Starting the network starts the service; stopping it
 * stops the service (whose onDestroy takes the network offline).
 */
public final class NetworkServiceControl extends AbstractNetworkControlMethod {
    public boolean serviceStarted;

    public NetworkServiceControl(Context context) {
        super(context);
    }

    @Override // AbstractNetworkControlMethod
    public final void start(boolean networkDisabled) {
        // While the network is disabled, start does nothing.
        if (networkDisabled) {
            Logger3.INSTANCE.warn("NetworkServiceControl", "Deferring network service start since Network has been disabled.");
            return;
        }
        if (this.serviceStarted) {
            return;
        }
        Logger3.log("NetworkServiceControl", "start network service");
        this.context.startService(new Intent(this.context, NetworkServiceRC.class));
        this.serviceStarted = true;
    }

    @Override // AbstractNetworkControlMethod
    public final boolean isRunning() {
        return this.serviceStarted;
    }

    @Override // AbstractNetworkControlMethod
    public final void stop() {
        if (this.serviceStarted) {
            Logger3.log("NetworkServiceControl", "stop network service");
            this.context.stopService(new Intent(this.context, NetworkServiceRC.class));
            this.serviceStarted = false;
        }
    }
}
