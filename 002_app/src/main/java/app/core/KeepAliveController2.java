/*
 * Tracks a keep-alive connection state and broadcasts each change as an event through the shared
 * EventHub. Incoming connection events pass through a synchronized guard that allows only specific
 * transitions, and each allowed transition is logged, stored and published. start triggers the
 * Connecting transition and then asks the native network control to begin keep-alive, but only
 * when the native library is available.
 */
package app.core;

import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.network.NativeNetwork;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

public final class KeepAliveController2 {
    /**
     * Holds the last published state. While it is null, none of the guards below match, so no
     * event can publish until it holds one of the three values.
     */
    public ConnectionState2 state;

    /**
     * Synchronized, so that the check of state and the publish that follows cannot interleave
     * between threads.
     */
    public final synchronized void onConnectionEvent(ConnectionState2 connectionState) {
        switch (connectionState.ordinal()) {
            case 0 -> {
                // An event with ordinal 0 moves Online or Connecting to Offline; if the state is
                // already Offline, nothing is sent.
                if (this.state == ConnectionState2.Online || this.state == ConnectionState2.Connecting) {
                    this.publishState(ConnectionState2.Offline);
                }
            }
            case 1 -> {
                // An event with ordinal 1 only moves Offline to Connecting.
                if (this.state == ConnectionState2.Offline) {
                    this.publishState(ConnectionState2.Connecting);
                }
            }
            case 2 -> {
                ConnectionState2 state = this.state;
                // An event with ordinal 2 moves Offline or Connecting to Online.
                if (state == ConnectionState2.Offline || state == ConnectionState2.Connecting) {
                    this.publishState(ConnectionState2.Online);
                }
            }
            default -> throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final void publishState(ConnectionState2 connectionState) {
        Logger3.log("KeepAlive", connectionState.name());
        // The field is updated before the event fires, so listeners that read it see the new
        // value.
        this.state = connectionState;

        EventProperties map = new EventProperties();
        map.put(EventParam.EP_ONLINE_STATE, connectionState);
        EventHub.Companion.getInstance().triggerEvent(EventType.EVENT_KEEP_ALIVE_STATE_CHANGED, map);
    }

    public final void start() {
        Logger3.log("KeepAlive", "Start");

        // Without the native library, start only logs and neither changes the state nor starts
        // keep-alive.
        if (NativeLibTvExt.isAvailable()) {
            this.onConnectionEvent(ConnectionState2.Connecting);

            INetworkControl networkControl = NativeNetwork.networkControl;
            if (networkControl != null)
                networkControl.StartKeepAlive();
            else
                Logger3.log("NativeNetwork", "startKeepAlive(): NetworkControl not initialized");
        }
    }
}
