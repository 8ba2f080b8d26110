/*
 * Starts and stops the native network directly, taking it online or offline through
 * NativeNetwork.networkControl and running the NetworkMonitor watchdog alongside it. The
 * networkRunning flag turns repeated start or stop calls into no-ops, and start does nothing at
 * all while the caller reports the network as disabled.
 */
package app.core;

import android.content.Context;

import com.ixnevan.teamviewerlib.network.NativeNetwork;
import com.ixnevan.teamviewerlib.swig.tvnetwork.EOnlineState;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;

public final class DirectNetworkControlMethod extends AbstractNetworkControlMethod {
    /**
     * Set only when start reaches its end, and cleared by stopNetwork; it is set even when
     * networkControl was null, so a later start call returns early.
     */
    public boolean networkRunning;

    @Override // AbstractNetworkControlMethod
    public final void start(boolean networkDisabled) {
        if (networkDisabled) {
            Logger3.INSTANCE.warn("DirectNetworkControlMethod", "Deferring startDirectNetwork call since Network has been disabled.");
            return;
        }
        Logger3.log("DirectNetworkControlMethod", "startDirectNetwork");
        if (this.networkRunning) {
            return;
        }
        Logger3.log("DirectNetworkControlMethod", "startNetwork");
        kotlin.Lazy stateHolder = NetworkMonitor.stateLazy;
        Logger3.INSTANCE.info("Network", "Start network");
        INetworkControl iNetworkControl = NativeNetwork.networkControl;
        if (iNetworkControl != null) {
            iNetworkControl.Online();
        } else {
            Logger3.log("NativeNetwork", "start(): NetworkControl not initialized");
        }
        // The watchdog starts after the online request, and stopNetwork stops it before going
        // offline.
        NetworkMonitor.startWatchdog();
        this.networkRunning = true;
    }

    @Override // AbstractNetworkControlMethod
    public final boolean isRunning() {
        return this.networkRunning;
    }

    @Override // AbstractNetworkControlMethod
    public final void stop() {
        stopNetwork();
    }

    /**
     * Does the work for stop; when the flag is false, only the first log line runs.
     */
    public final void stopNetwork() {
        Logger3.log("DirectNetworkControlMethod", "stopDirectNetwork");
        if (this.networkRunning) {
            Logger3.log("DirectNetworkControlMethod", "stopNetwork");
            NetworkMonitor.stopWatchdog();
            Logger3.INSTANCE.info("Network", "Stop network");
            INetworkControl iNetworkControl = NativeNetwork.networkControl;
            if (iNetworkControl != null) {
                iNetworkControl.Offline(EOnlineState.Offline);
            } else {
                Logger3.log("NativeNetwork", "stop(): NetworkControl not initialized");
            }
            this.networkRunning = false;
        }
    }

    public DirectNetworkControlMethod(Context context) {
        super(context);
    }
}
