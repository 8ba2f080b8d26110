package app.core;

/**
 * A pre-session listener that drives a connecting screen. Written from SessionController3 (which
 * casts a non-null pre-session listener to it). It is the outgoing login, OutgoingLoginController
 * (retry and abort listeners, password dialog); the login layer is not built, so it is never
 * reached in this build.
 */
public interface ConnectingListener extends PreSessionListener {
}
