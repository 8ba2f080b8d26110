package app.core;

/**
 * The outcome of the login the outgoing login controller reports to the session controller: the
 * partner accepted (AuthOk), refused (AuthDenied), the login was cancelled or failed
 * (AuthCancelledOrError), or it is still running (AuthInProgress).
 */
public enum AuthStatus {
    AuthOk,
    AuthDenied,
    AuthCancelledOrError,
    AuthInProgress
}
