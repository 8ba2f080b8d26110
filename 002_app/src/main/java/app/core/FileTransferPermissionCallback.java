/*
 * Handles the dialog buttons around FileTransferActivity's storage permission. The action byte
 * picks the outcome: 0 asks once more for WRITE_EXTERNAL_STORAGE, and any other value gives up.
 */
package app.core;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;

public final class FileTransferPermissionCallback implements DialogListener {
    public final byte action;
    public final FileTransferActivity activity;

    public FileTransferPermissionCallback(FileTransferActivity fileTransferActivity, byte action) {
        this.action = action;
        this.activity = fileTransferActivity;
    }

    @Override 
    public final void buttonClicked(TvDialogFragment dialog) {
        switch (this.action) {
            case 0:
                // The state is switched to SecondRequest before requestPermissions runs, so it is
                // already set when the request is issued.
                this.activity.permissionRequestState = PermissionRequestState.SecondRequest;
                androidx.core.app.ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                dialog.closeDialog();
                break;
            default:
                // Any nonzero action closes the dialog, marks the state Deny and logs out through
                // the view model. That view model must already be set, or an uninitialised
                // property error is raised.
                dialog.closeDialog();
                this.activity.permissionRequestState = PermissionRequestState.Deny;
                RemoteSessionHost remoteSessionHost = this.activity.fileTransferActivityViewModel;
                if (remoteSessionHost != null) {
                    remoteSessionHost.logout();
                    return;
                } else {
                    ObjectUtils.throwUninitialized("fileTransferActivityViewModel");
                    throw null;
                }
        }
    }
}
