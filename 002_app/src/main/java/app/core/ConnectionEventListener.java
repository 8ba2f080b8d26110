package app.core;

/**
 * An observer of the session manager: after the manager has handled a connection event it passes
 * the event, with its error text if there is one, to each observer.
 */
public interface ConnectionEventListener {
    void onEvent(SessionEvent event, ErrorMessage2 sessionErrorInfo);
}
