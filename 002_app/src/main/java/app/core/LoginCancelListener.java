package app.core;

import android.content.DialogInterface;

/**
 * Cancelling the connecting dialog while the outgoing login runs ends the login as cancelled: the
 * kind 1 role of the R8-merged DialogCancelListener (its target the login, whose session controller
 * gets AuthCancelledOrError), written beside it with the same body; DialogCancelListener keeps its
 * cases.
 */
public final class LoginCancelListener implements DialogInterface.OnCancelListener {
    public final OutgoingLoginController target;

    public LoginCancelListener(OutgoingLoginController target) {
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.target.loginState.onAuthenticated(AuthStatus.AuthCancelledOrError);
    }
}
