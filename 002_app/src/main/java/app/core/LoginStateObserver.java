package app.core;

/**
 * The abort side of the outgoing login's password dialogs (OutgoingLoginController.retryObserver,
 * kind 0, for the challenge's password dialog; abortObserver, kind 1, for the SRP password dialog):
 * their negative button or dismissing them ends the login as cancelled at the session controller, as
 * cancelling the connecting dialog does (LoginCancelListener). Written from its callers.
 */
public final class LoginStateObserver implements DialogListener {
    public final SessionController3 target;
    public final byte kind;

    public LoginStateObserver(SessionController3 target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void buttonClicked(TvDialogFragment dialog) {
        this.target.onAuthenticated(AuthStatus.AuthCancelledOrError);
    }
}
