package app.core;

/**
 * Posted by NetworkMonitor.startWatchdog when no default network is active right after the
 * callback was registered: it looks the network up again, unless one has been reported meanwhile.
 */
public final class WatchdogRunnable implements Runnable {
    public final ConnectionManager2 watchdog;
    public final byte variant;

    public WatchdogRunnable(ConnectionManager2 watchdog, byte variant) {
        this.watchdog = watchdog;
        this.variant = variant;
    }

    @Override
    public final void run() {
        if (this.watchdog.registered && this.watchdog.callbackHolder == null) {
            this.watchdog.refreshNetwork();
        }
    }
}
