package app.core;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's action key in the password dialog's input (kind 0, PasswordEntryDialogFragment)
 * does what the dialog's OK button does: the positive button's listeners are told and the dialog
 * closes (as OkClickListener does for a button). Written from that caller.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final TvDialogFragment dialog;
    public final byte kind;

    public EditorActionListener(TvDialogFragment dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        this.dialog.notifyButtonClicked(DialogButton.Positive);
        this.dialog.dismiss();
        return true;
    }
}
