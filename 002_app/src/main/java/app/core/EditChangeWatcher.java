package app.core;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Marks a partner-list edit screen changed on any edit of its text fields (even one that restores
 * the original text). This is kind 0 of the R8-merged SwitchTextWatcher, written here with the same
 * body; SwitchTextWatcher keeps it.
 */
public final class EditChangeWatcher implements TextWatcher {
    public final BuddyAbstractEditFragment target;

    public EditChangeWatcher(BuddyAbstractEditFragment target) {
        this.target = target;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // getClass() on the argument makes null input throw NullPointerException.
        editable.getClass();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        charSequence.getClass();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        charSequence.getClass();
        this.target.setChanged(true);
    }
}
