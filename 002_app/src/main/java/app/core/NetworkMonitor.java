/*
 * Keeps process-wide connectivity state in static fields. A lazily created keep-alive controller
 * answers isOnline, and the watchdog field must be assigned before startWatchdog or stopWatchdog
 * is called. Starting registers the watchdog's default network callback and, when no network is
 * active yet, posts a runnable to the watchdog's handler. Stopping unregisters the callback and
 * clears its holder. The registered flag pairs the two calls, so a repeated start only logs a
 * warning and a stop without a start does nothing.
 */
package app.core;

import android.net.ConnectivityManager;
import android.os.Handler;

/**
 * Responsible for determining the device's network connectivity
 */
public abstract class NetworkMonitor {
    /**
     * Kotlin's lazy computes this on first access and caches the result, so the LAN-only setting
     * is read only once and later changes to it do not alter the result.
     */
    public static final kotlin.Lazy stateLazy;
    public static VideoCodecDetector connectivityHolder;
    public static ConnectionManager2 watchdog;
    public static final kotlin.Lazy sharedLazy;

    static {
        // In LAN-only mode there is no keep-alive controller; otherwise it starts Offline.
        stateLazy = kotlin.LazyKt.lazy(() -> {
            if (com.ixnevan.teamviewerlib.settings.Settings.getBoolean(EndpointKind.MACHINE, Setting.P_GENERAL_LAN_ONLY)) {
                return null;
            }
            KeepAliveController2 controller = new KeepAliveController2();
            controller.state = ConnectionState2.Offline;
            return controller;
        });
        sharedLazy = kotlin.LazyKt.lazy(KeepAliveController::new);
    }

    /**
     * Returns null when LAN-only mode was on at first access.
     */
    public static KeepAliveController2 getState() {
        return (KeepAliveController2) stateLazy.getValue();
    }

    public static boolean isOnline() {
        ConnectionState2 online = ConnectionState2.Online;
        KeepAliveController2 controller = NetworkMonitor.getState();
        ConnectionState2 connectionState;
        if (controller != null) {
            synchronized (controller) {
                // The state is read under the controller's own lock, so the read matches writes
                // made under the same lock.
                connectionState = controller.state;
            }
        } else {
            connectionState = null;
        }
        // With no controller the state is null, so in LAN-only mode this always reports false.
        return online == connectionState;
    }

    public static void startWatchdog() {
        Logger3.INSTANCE.debug("Network", "Start watchdog");
        ConnectionManager2 watcher = NetworkMonitor.watchdog;
        if (watcher == null) {
            // Calling before watchdog is assigned ends in an exception rather than a silent
            // return.
            ObjectUtils.throwUninitializedProperty("watchdog");
            throw null;
        }
        ConnectivityManager manager = (ConnectivityManager) watcher.connectivityManager;
        if (manager == null) {
            Logger3.error("Connectivity", "Cannot start watchdog. ConnectivityManager not available.");
            return;
        }
        // The flag stops the same callback from being registered twice.
        if (watcher.registered) {
            Logger3.INSTANCE.warn("Connectivity", "Watchdog already started");
            return;
        }
        Logger3.INSTANCE.debug("Connectivity", "Register default network callback");
        manager.registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) watcher.networkCallback);
        watcher.registered = true;
        // Android reports an existing default network to a newly registered callback; when none is
        // active nothing is delivered, so the runnable is posted only in that case.
        if (manager.getActiveNetwork() != null) {
            return;
        }
        ((Handler) watcher.handler).post(new WatchdogRunnable(watcher, (byte) 8));
    }

    public static void stopWatchdog() {
        Logger3.INSTANCE.debug("Network", "Stop watchdog");
        ConnectionManager2 watcher = NetworkMonitor.watchdog;
        if (watcher == null) {
            ObjectUtils.throwUninitializedProperty("watchdog");
            throw null;
        }
        ConnectivityManager manager = (ConnectivityManager) watcher.connectivityManager;
        if (manager != null) {
            if (watcher.registered) {
                Logger3.info("Connectivity", "Unregister default network callback");
                try {
                    // Unregistering a callback the system does not know throws
                    // IllegalArgumentException; it is logged, and the flag is still reset so that
                    // a later start can register again.
                    manager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) watcher.networkCallback);
                } catch (IllegalArgumentException illegalArgumentException) {
                    Logger3.INSTANCE.warn("Connectivity", "Network callback was not registered: " + illegalArgumentException.getMessage());
                }
                watcher.registered = false;
                watcher.callbackHolder = null;
            }
        }

    }
}
