package app.core;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of the password dialog's layout (dialog_fragment_password_entry) as
 * PasswordEntryDialogFragment binds them: the root, the header and the password input. The kind 21
 * binding role of the merged view-binding class the fragment names, written beside it.
 */
public final class PasswordEntryBinding {
    public final RelativeLayout root;
    public final TextView header;
    public final EditText input;

    public PasswordEntryBinding(RelativeLayout root, TextView header, EditText input) {
        this.root = root;
        this.header = header;
        this.input = input;
    }
}
