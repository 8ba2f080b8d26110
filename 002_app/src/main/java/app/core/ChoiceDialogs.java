package app.core;

import android.os.Bundle;

import java.util.List;

/**
 * Makes the app's single-choice list dialogs (resolution and quality pickers): a
 * ChoiceListDialogFragment with a fresh dialog id, its items and the value checked at first. The
 * caller sets buttons and listeners and shows it. The R8-merged TitleDialogFactory's static of this
 * role is what callers also name createChoiceDialog / createSelectionDialog / createDialog.
 */
public final class ChoiceDialogs {
    private ChoiceDialogs() {
    }

    public static <T> ChoiceListDialogFragment<T> create(T selected, List<T> items) {
        DialogId dialogId = DialogIdFactory.create();
        ChoiceListDialogFragment<T> dialog = new ChoiceListDialogFragment<>();
        Bundle arguments = new Bundle(1);
        arguments.putParcelable("dialogId", dialogId);
        dialog.setArguments(arguments);
        dialog.dialogId = dialogId;
        dialog.setItems(items);
        dialog.selectedValue = selected;
        return dialog;
    }
}
