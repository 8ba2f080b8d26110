/*
 * Reacts to network state changes. Ordinal 0 starts the keep-alive client if NetworkMonitor has
 * one. Ordinal 1 marks the machine as logged out and stops the native keep-alive. Any other
 * ordinal throws NoWhenBranchMatchedException.
 */
package app.core;

import com.ixnevan.teamviewerlib.network.NativeNetwork;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;

public final class KeepAliveController {
    public final void handleNetworkState(ConnectionState4 state) {
        switch (state.ordinal()) {
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            case 1: {
                Setting setting = Setting.P_IS_LOGGED_IN;
                // The logged-in flag is cleared before the null check, so it is reset even when no
                // client exists.
                Settings.setBoolean(EndpointKind.MACHINE, setting, false);
                if (NetworkMonitor.getState() == null) return;
                {
                    Logger3.info("KeepAlive", "Stop");
                    INetworkControl networkControl = NativeNetwork.networkControl;
                    // The native control may not be initialised yet; in that case the stop is only
                    // logged.
                    if (networkControl != null) {
                        networkControl.StopKeepAlive();
                        return;
                    }
                    Logger3.info("NativeNetwork", "stopKeepAlive(): NetworkControl not initialized");
                    return;
                }
            }
            case 0: {
                KeepAliveController2 client = NetworkMonitor.getState();
                if (client == null) return;
                client.start();
                return;
            }
        }
    }
}
