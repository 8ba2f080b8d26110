package app.core;

/**
 * A login's side of the connecting-UI observer: SessionController2 is handed, when it is created,
 * what a kind-0 session lifecycle listener holds for it (io.sentry.p7), and null when the login is
 * finished (OutgoingLoginController.destroy). Written from SessionController2, which implements it
 * (under the name ConnectionEventListener, which the tree uses for the session manager's observers).
 */
public interface SessionEventReceiver {
    void onSessionEvent(io.sentry.p7 sessionEvent);
}
