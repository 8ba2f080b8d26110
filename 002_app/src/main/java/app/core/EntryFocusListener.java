package app.core;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * When the password dialog's input gets the focus, the dialog's window shows the soft keyboard, so
 * the password can be typed at once (PasswordEntryDialogFragment requests the focus for it).
 * Written from that caller.
 */
public final class EntryFocusListener implements View.OnFocusChangeListener {
    public final EditText input;
    public final TvDialogFragment dialog;

    public EntryFocusListener(EditText input, TvDialogFragment dialog) {
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Dialog shown = this.dialog.getDialog();
        Window window = shown != null ? shown.getWindow() : null;
        if (hasFocus && window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
