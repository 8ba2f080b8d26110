package app.core;

import android.content.Context;

import com.ixnevan.teamviewerlib.event.EventHub;

/**
 * The application's one session manager, built in the application's initializeComponents.
 * Besides the base's connection state it keeps the session listeners (connection history, in-app
 * review) weakly; each new session gets the live ones handed over.
 */
public final class ConnectionManager extends SessionManager {
    /** The application's instance (the static R8 kept as SharedUtils.sharedLock / SharedUtils.instance). */
    public static ConnectionManager instance;

    public final EventHub eventHub;
    public final AppContextHolder contextHolder;
    public final WeakListenerList sessionListeners = new WeakListenerList();

    public ConnectionManager(Context context, EventHub eventHub, AppContextHolder contextHolder) {
        this.context = context;
        this.eventHub = eventHub;
        this.contextHolder = contextHolder;
    }
}
