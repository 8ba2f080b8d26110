/*
 * Forwards a dialog dismissal to the owning fragment, passing the fragment's own dialog rather
 * than the interface that was dismissed.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseDialogFragment fragment;

    public DialogDismissListener(BaseDialogFragment baseDialogFragment) {
        this.fragment = baseDialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BaseDialogFragment baseDialogFragment = this.fragment;
        Dialog dialog = baseDialogFragment.dialog;
        // Nothing is forwarded while the fragment holds no dialog.
        if (dialog != null) {
            baseDialogFragment.onDismiss(dialog);
        }
    }
}
