package app.core;

/**
 * The entry the session manager keeps (weakly) for a session listener; when a new session is
 * created the manager hands each live entry's listener on to that session.
 */
public final class ConnectionListenerAdapter {
    public final SessionManagerListener sessionListener;

    public ConnectionListenerAdapter(SessionManagerListener sessionListener) {
        this.sessionListener = sessionListener;
    }
}
