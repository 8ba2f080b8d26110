package app.core;

import android.content.Context;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The rename dialog's confirm button on the local file browser page: the entry the page keeps in
 * renameFile gets the typed name (an empty name renames nothing); a missing model or entry, or a
 * refused rename, shows the "can't rename" message; the list is reloaded and the selection marks
 * put back either way; the dialog closes. This is kind 6 of the R8-merged ViewModelActionRunner,
 * written beside it with the same body (the side's rename is FileStorageHandler.matchesExtra);
 * ViewModelActionRunner keeps its case.
 */
public final class RenameFileListener implements DialogListener {
    public final LocalFileTransferFragment fragment;

    public RenameFileListener(LocalFileTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void buttonClicked(TvDialogFragment event) {
        FileTransferFragment fileTransferFragment = this.fragment;
        // Only a text input dialog can supply a new name. Any other dialog is logged and dismissed.
        if (!(event instanceof TextInputDialogFragment)) {
            Logger3.warn("FileTransferLocalFragment", "dialog is not a text input dialog!");
            event.closeDialog();
            return;
        }
        String newName = ((TextInputDialogFragment) event).getInputText();
        // An empty name renames nothing; the dialog is just dismissed.
        if (newName.length() > 0) {
            FileEntry toRename = fileTransferFragment.renameFile;
            FileTransferViewModel2 ftViewModel = fileTransferFragment.model;
            if (ftViewModel == null || toRename == null || !ftViewModel.transferState.matchesExtra(toRename.path, newName)) {
                Context appContext = AppHelper.appContext;
                if (appContext != null) {
                    AppHelper.showToast(appContext, appContext.getString(R.string.tv_filetransfer_rename_cant));
                } else {
                    Logger3.warn("TVNotificationManager", "message: could not show toast. No context available");
                }
            }
            // The list is refreshed and the selection restored whether or not the rename
            // succeeded.
            FileTransferViewModel2 ftViewModel2 = fileTransferFragment.model;
            if (ftViewModel2 != null) {
                ftViewModel2.refresh();
            }
            fileTransferFragment.restoreSelectedFiles();
        }
        event.closeDialog();
    }
}
