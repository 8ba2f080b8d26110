package app.core;

import android.content.Context;

import com.ixnevan.teamviewerlib.event.EventHub;

import java.util.concurrent.atomic.AtomicInteger;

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
    public final SessionControllerFactory sessionFactory;
    /** The session id of the last connect attempt; each attempt takes the next one. */
    public final AtomicInteger lastSessionId = new AtomicInteger(0);
    /** The controller of the last connect the master accepted, set by the connect thread. */
    public volatile SessionController3 currentSession;

    public ConnectionManager(Context context, EventHub eventHub, AppContextHolder contextHolder) {
        this.context = context;
        this.eventHub = eventHub;
        this.contextHolder = contextHolder;
        this.sessionFactory = new SessionControllerFactory(this, context, eventHub, contextHolder);
    }

    /**
     * Starts one outgoing connect: the manager is connecting from here until the connection barrier
     * or an error, and the attempt runs on its own thread under a new session id.
     */
    public final void connect(ConnectionDescriptor descriptor) {
        this.connecting.set(true);
        new OutgoingConnectSessionThread(descriptor, this.lastSessionId.incrementAndGet(), this,
                ConnectParamsBuilder.INSTANCE, this.sessionFactory, this.contextHolder).start();
    }

    /**
     * After the base has handled a connection event, the event (with its error text) goes to the
     * event hub as the session's connection state, where the application's listeners take it (the
     * remote-control view manager opens the session screen on SUCCESS_AUTHENTICATION; the connection
     * history and the main screen's view model listen too). Nothing else in the tree raises
     * EVENT_SESSION_CONNECTION_STATE_UPDATE for a connect's events.
     */
    @Override
    public synchronized void handleConnectionEvent(int connectionHandle, SessionEvent event, ErrorMessage2 sessionErrorInfo) {
        super.handleConnectionEvent(connectionHandle, event, sessionErrorInfo);
        this.sessionFactory.notifyConnectionState(event, sessionErrorInfo != null ? sessionErrorInfo.message : null);
    }
}
