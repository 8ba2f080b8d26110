package app.core;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Connections asked for before the app could make them (a link opened while logged out or offline).
 * MainActivityViewModel.checkForScheduledConnect starts the head one once the app is ready.
 */
public final class ConnectionQueue {
    /** Holds ContextListener requests in arrival order. */
    public static final LinkedBlockingQueue pending = new LinkedBlockingQueue();

    private ConnectionQueue() {
    }
}
