package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;

/**
 * The buttons of the file-transfer screen's all-files-access dialog (RecheckRunnable kind 0), by
 * kind: 0 opens the system page that grants this app all-files access (the screen checks again on
 * its next resume), 1 denies it: the state becomes Deny and the session ends. Each closes the
 * dialog. The screen names this class; its body is not in the tree.
 */
public final class StorageCallback implements DialogListener {
    public final FileTransferActivity activity;
    public final byte kind;

    public StorageCallback(FileTransferActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void buttonClicked(TvDialogFragment dialog) {
        dialog.closeDialog();
        FileTransferActivity activity = this.activity;
        if (this.kind == 0) {
            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION",
                    Uri.parse("package:" + activity.getPackageName()));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger3.error("FileTransferActivity", "no all-files access settings page: " + e.getMessage());
            }
            return;
        }
        activity.permissionRequestState = PermissionRequestState.Deny;
        RemoteSessionHost viewModel = activity.fileTransferActivityViewModel;
        if (viewModel != null) {
            viewModel.logout();
        }
    }
}
