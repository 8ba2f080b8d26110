package app.core;

import androidx.fragment.app.FragmentManager;

/**
 * Takes the shared transfer progress dialog away on the main thread, once: only while it is shown
 * (wasRestored, set when it is shown or restored), which is cleared first so a second queued
 * dismiss does nothing; the next user makes a new dialog. The dialog names this DispatchTrace kind
 * 8 (R8-merged, its case not in the tree); written from the older progress dialog's dismiss.
 */
public final class ProgressDialogDismissTask implements Runnable {
    public final FileTransferProgressDialogFragment dialog;

    public ProgressDialogDismissTask(FileTransferProgressDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        FileTransferProgressDialogFragment dialog = this.dialog;
        if (!dialog.wasRestored) {
            return;
        }
        dialog.wasRestored = false;
        if (dialog.isAdded()) {
            FragmentManager fragmentManager = dialog.getParentFragmentManager();
            fragmentManager.beginTransaction().remove(dialog).commitAllowingStateLoss();
        }
        FileTransferProgressDialogFragment.instance = null;
    }
}
