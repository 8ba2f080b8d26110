package app.core;

/**
 * Receives the connection events of one connect attempt, keyed by its session id: the outgoing
 * connect thread and the session controller report progress and errors here.
 */
public interface ConnectionEventHandler {
    void onConnectionEvent(int connectionHandle, SessionEvent event);

    void handleConnectionEvent(int connectionHandle, SessionEvent event, ErrorMessage2 sessionErrorInfo);
}
