package app.core;

/**
 * A pre-session listener that drives a connecting screen. Written from SessionController3 (which
 * casts a non-null pre-session listener to it). It is the outgoing login, OutgoingLoginController
 * (retry and abort listeners, password dialog), which implements it; no login is made in this build
 * (the login factory's branch for a connect by ID is not in the tree).
 */
public interface ConnectingListener extends PreSessionListener {
}
