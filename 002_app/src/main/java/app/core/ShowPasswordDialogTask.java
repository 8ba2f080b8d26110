package app.core;

import android.os.Bundle;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * Shows the outgoing login's password dialog for the partner's challenge, on the main thread: the
 * kind 2 role of the R8-merged UiTask2 (target the login, argument the challenge), written beside it
 * with the same body; UiTask2 keeps its case. The positive button goes to the login's retry
 * listener, negative and dismiss to its retry observer.
 */
public final class ShowPasswordDialogTask implements Runnable {
    public final OutgoingLoginController target;
    public final ObjectProperty argument;
    public final byte mode;

    public ShowPasswordDialogTask(OutgoingLoginController target, ObjectProperty argument, byte mode) {
        this.target = target;
        this.argument = argument;
        this.mode = mode;
    }

    @Override
    public final void run() {
        final OutgoingLoginController connectionRetryController = this.target;
        final ObjectProperty objectProperty = this.argument;
        // Any earlier dialog is dismissed first so only one stays open. The new dialog is
        // stored at the end so the next run can dismiss it.
        final TvDialogFragment tvDialogFragment = connectionRetryController.dialog;
        if (tvDialogFragment != null) {
            tvDialogFragment.dismiss();
        }
        // Fails before any dialog is built if the dialog factory was never set.
        if (UiHelpers.dialogFactory == null) {
            ObjectUtils.throwUninitialized("dialogFactory");
            throw null;
        }
        // Both the challenge bytes and their length travel in the arguments bundle.
        final byte[] challenge = (byte[]) objectProperty.value;
        final DialogId dialogId = DialogIdFactory.create();
        final PasswordEntryDialogFragment dialog = new PasswordEntryDialogFragment();
        dialog.dialogId = dialogId;
        final Bundle bundle = new Bundle(1);
        bundle.putParcelable("dialogId", dialogId);
        bundle.putSerializable("challengeTupleData", challenge);
        bundle.putInt("challengeTupleLength", challenge.length);
        dialog.setArguments(bundle);
        dialog.cancelable = true;
        dialog.positiveButtonId = R.string.tv_ok;
        dialog.negativeButtonId = R.string.tv_clientDialogAbort;
        final DialogButtonRegistry registry = DialogButtonRegistry.shared;
        // With no callback registry the dialog still shows, but no button reaches the
        // controller. Positive goes to the retry listener, while negative and dismiss both
        // go to the observer.
        if (registry != null) {
            DialogButtonRegistry.submit(connectionRetryController.retryListener,
                    new LocationPoint(dialog, DialogButton.Positive));
        }
        if (registry != null) {
            DialogButtonRegistry.submit(connectionRetryController.retryObserver,
                    new LocationPoint(dialog, DialogButton.Negative));
        }
        if (registry != null) {
            DialogButtonRegistry.submit(connectionRetryController.retryObserver,
                    new LocationPoint(dialog, DialogButton.Dismiss));
        }
        dialog.show();
        connectionRetryController.dialog = dialog;
    }
}
