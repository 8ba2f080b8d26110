package app.core;

/**
 * What the session manager hands every new session as a listener (weakly, through a
 * ConnectionListenerAdapter): told when a session starts and when it ends. The connection history
 * (ConnectionHistorySessionListener) and the in-app review launcher (CallbackSessionManagerListener)
 * listen this way.
 */
public interface SessionManagerListener {
    void onSessionStarted(RemoteSessionBase session);

    void onSessionEnded(RemoteSessionBase session, SessionEndReason reason);
}
