package app.core;

/**
 * The description of a kind-0 session lifecycle listener as a new login reads it
 * (SessionController2's dispatchLoginCreated): event is what the login is handed
 * (io.sentry.p7). Written from that caller; nothing in the tree registers such a listener.
 */
public final class SessionEventHolder {
    public Object event;
}
