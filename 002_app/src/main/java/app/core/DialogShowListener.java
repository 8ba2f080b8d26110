package app.core;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** When the dialog of a TvDialogFragment shows, its timeout countdown starts (if it has one). */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final TvDialogFragment fragment;
    public final AlertDialog dialog;

    public DialogShowListener(TvDialogFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        fragment.startTimeoutIfNeeded(dialog);
    }
}
