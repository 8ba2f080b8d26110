package app.core;

import androidx.fragment.app.FragmentActivity;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks what a download does with a file that already exists locally: overwrite, resume (offered
 * only when the local file is shorter than the partner's) or skip. The buttons are the file
 * browser page's uploadListener / downloadListener / renameListener (FileActionListener kinds 2 /
 * 4 / 5), which hand the answer to the download waiting for it. The download handler names this
 * UiTask(page, name, canResume) (R8-merged; no such case in the tree); written from the older
 * file-transfer page's showFileExistsDialog.
 */
public final class FileExistsDialogTask implements Runnable {
    public final FileTransferFragment fragment;
    public final String fileName;
    public final boolean canResume;

    public FileExistsDialogTask(FileTransferFragment fragment, String fileName, boolean canResume) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.canResume = canResume;
    }

    @Override
    public final void run() {
        FileTransferFragment fragment = this.fragment;
        DialogId dialogId = DialogIdFactory.create();
        TvDialogFragment dialog = new TvDialogFragment();
        FragmentArguments.putArgument(1, "dialogId", dialogId, dialog);
        dialog.dialogId = dialogId;
        dialog.cancelable = false;
        dialog.headerId = R.string.tv_filetransfer_dialog_file_exists_header;
        dialog.setMessageText(this.fileName);
        dialog.positiveButtonId = R.string.tv_filetransfer_dialog_file_exists_overwrite;
        dialog.negativeButtonId = R.string.tv_filetransfer_dialog_file_exists_skip;
        register(dialog, DialogButton.Positive, fragment.getUploadListener());
        register(dialog, DialogButton.Negative, fragment.getRenameListener());
        if (this.canResume) {
            dialog.neutralButtonId = R.string.tv_filetransfer_dialog_file_exists_resume;
            register(dialog, DialogButton.Neutral, fragment.getDownloadListener());
        }
        FragmentActivity activity = fragment.getActivity();
        TvDialogFragment.showOnActivity(dialog, activity);
    }

    private static void register(TvDialogFragment dialog, DialogButton button, DialogListener listener) {
        LocationPoint point = new LocationPoint(dialog, button);
        List<DialogListener> listeners = DialogIdFactory.buttonListeners.get(point);
        if (listeners == null) {
            listeners = new ArrayList<>();
            DialogIdFactory.buttonListeners.put(point, listeners);
        }
        listeners.add(listener);
    }
}
