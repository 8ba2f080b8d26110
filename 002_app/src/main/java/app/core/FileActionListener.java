package app.core;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The dialog buttons of the file browser page (FileTransferFragment), by kind: 0 quits the file
 * transfer (the session ends by the user), 1 deletes the file the page keeps in deletionUrl, 3
 * creates the folder typed into the new-folder dialog in the current directory; 2, 4 and 5 answer
 * the "file exists" question of a running download: overwrite, resume, skip (the view model's
 * onStart / onResume / onPause hand the answer to the waiting download). Each button closes its
 * dialog. The page names this class; its bodies are not in the tree and are written from the older
 * file-transfer page's dialog listeners (quit, delete confirm, new folder, file exists).
 */
public final class FileActionListener implements DialogListener {
    public final FileTransferFragment fragment;
    public final int kind;

    public FileActionListener(FileTransferFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void buttonClicked(TvDialogFragment dialog) {
        FileTransferFragment fragment = this.fragment;
        FileTransferViewModel2 model = fragment.model;
        switch (this.kind) {
            case 0: {
                // The dialog is closed before the session ends.
                dialog.closeDialog();
                RemoteSessionBase session = ConnectionManager.instance != null ? ConnectionManager.instance.transport : null;
                if (session != null) {
                    session.onStateChanged(SessionEndReason.ByUser);
                } else {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity instanceof FileTransferActivity) {
                        activity.finish();
                    }
                }
                return;
            }
            case 1: {
                // A failed delete only shows a toast; the list and the clip are refreshed either
                // way.
                if (model != null) {
                    String path = fragment.deletionUrl;
                    if (path == null || !model.transferState.deleteFile(path)) {
                        showToast(R.string.tv_filetransfer_error_opdenied);
                    }
                    model.refresh();
                }
                fragment.updateSelectionClip2(false);
                dialog.closeDialog();
                return;
            }
            case 3: {
                View content = dialog.contentView;
                View nameField = content != null ? content.findViewById(R.id.tv_new_folder_name) : null;
                if (nameField instanceof EditText && model != null) {
                    String folderName = ((EditText) nameField).getText().toString();
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // The keyboard is hidden before the folder request, so it does not stay
                        // open after the dialog closes.
                        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(nameField.getWindowToken(), 0);
                    }
                    if (!model.transferState.createDirectory(model.currentPath, folderName)) {
                        showToast(R.string.tv_filetransfer_error_create_dir_failed);
                    }
                    model.refresh();
                }
                dialog.closeDialog();
                return;
            }
            case 2:
                if (model != null) {
                    model.onStart();
                }
                dialog.closeDialog();
                return;
            case 4:
                if (model != null) {
                    model.onResume();
                }
                dialog.closeDialog();
                return;
            default:
                if (model != null) {
                    model.onPause();
                }
                dialog.closeDialog();
        }
    }

    private static void showToast(int messageId) {
        Context context = AppHelper.appContext;
        if (context != null) {
            AppHelper.showToast(context, messageId);
        } else {
            Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
        }
    }
}
