package app.core;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * Shows a running transfer's progress in the shared progress dialog: the dialog is shown on the
 * file-transfer screen when it is not yet, then gets the bytes transferred over all files and the
 * announced total, and its top line how many of the files were copied (CopiedMessageUpdater, u4's
 * ProgressTextUpdater). The role of the
 * R8-merged io.sentry.u4's kind 26 (show step: its kind 24), written beside it with the same
 * steps; u4 hands the two byte counts over in the other order, which would show more than 100 %,
 * so here the transferred bytes come first, as updateProgress takes them.
 */
public final class TransferProgressTask implements Runnable {
    public final FileTransferFragment fragment;
    public final PopupRequest progress;

    public TransferProgressTask(FileTransferFragment fragment, PopupRequest progress) {
        this.fragment = fragment;
        this.progress = progress;
    }

    @Override
    public final void run() {
        PopupRequest progress = this.progress;
        progress.getClass();
        FileTransferProgressDialogFragment dialog = showProgressDialog(this.fragment);
        dialog.updateProgress(progress.progress, progress.totalBytes);
        // The top text is only updated once the dialog's views exist.
        android.view.View dialogView = dialog.getView();
        if (dialogView != null) {
            TextView topText = dialogView.findViewById(R.id.filetransfer_progress_toptext);
            if (topText != null) {
                TaskExecutor.MAIN.execute(new CopiedMessageUpdater(dialog, progress.number, progress.fileCount, topText));
            }
        }
    }

    /** Shows the shared progress dialog on the page's screen unless it is shown; returns it. */
    public static FileTransferProgressDialogFragment showProgressDialog(FileTransferFragment fragment) {
        FileTransferProgressDialogFragment dialog = FileTransferProgressDialogFragment.instance;
        if (dialog == null) {
            dialog = new FileTransferProgressDialogFragment();
            FileTransferProgressDialogFragment.instance = dialog;
        }
        FragmentActivity activity = fragment.getActivity();
        if (!(activity instanceof FileTransferActivity)) {
            Logger3.error("FTProgressDialogFragment", "show: activity is null");
            return dialog;
        }
        if (!dialog.wasRestored) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // A fragment still registered under the same tag blocks a second add.
            if (fragmentManager.findFragmentByTag("dialog_progress") == null) {
                try {
                    dialog.show(fragmentManager, "dialog_progress");
                    dialog.wasRestored = true;
                } catch (IllegalStateException e) {
                    Logger3.error("FTProgressDialogFragment", "could not show dialogprogress - illegalstate!");
                }
            }
        }
        return dialog;
    }
}
