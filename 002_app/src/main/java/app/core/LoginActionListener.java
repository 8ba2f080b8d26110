package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The OK side of the outgoing login's password dialogs (PasswordEntryDialogFragment): the password
 * typed into the dialog goes to the login. Kind 0 (OutgoingLoginController.retryListener, the dialog
 * ShowPasswordDialogTask shows for the partner's challenge, whose bytes travel in the dialog's
 * arguments) answers the challenge with it (sendResponseHash); kind 1 (abortListener, the SRP dialog
 * of showSrpPasswordDialog, whose arguments carry the partner's SRP identifier) starts the RAApi SRP
 * authentication with it. Written from its callers and the arguments they give the dialog.
 */
public final class LoginActionListener implements DialogListener {
    public final OutgoingLoginController target;
    public final byte kind;

    public LoginActionListener(OutgoingLoginController target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void buttonClicked(TvDialogFragment dialog) {
        Dialog shown = dialog.getDialog();
        EditText input = shown != null ? (EditText) shown.findViewById(R.id.password_entry_text) : null;
        String password = input != null ? input.getText().toString() : "";
        Bundle arguments = dialog.requireArguments();
        OutgoingLoginController login = this.target;
        // The login no longer waits for the user once a password is given.
        login.getSessionInfo().awaitingInput = false;
        if (this.kind == 0) {
            byte[] challenge = (byte[]) arguments.getSerializable("challengeTupleData");
            login.sendResponseHash(password, new ObjectProperty(challenge, challenge != null ? challenge.length : 0));
        } else {
            login.startRaApiSrpAuth(password, arguments.getString("srpPartnerIdentifier"));
        }
    }
}
