package app.core;

import androidx.core.app.ActivityCompat;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * Asks for the storage access file transfer needs, shortly after the screen resumes, by kind:
 * 0 (Android 11 and later, without all-files access) a dialog that explains it, whose buttons are
 * the screen's storageGrantedCallback (opens the system page that grants it) and
 * storageDeniedCallback (the transfer ends); 1 (earlier versions) the runtime request for writing
 * to the shared storage (request code 1; the screen's onRequestPermissionsResult goes on), the
 * state moving to FirstRequest. The screen names this class; its body is not in the tree.
 */
public final class RecheckRunnable implements Runnable {
    public final FileTransferActivity activity;
    public final byte kind;

    public RecheckRunnable(FileTransferActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FileTransferActivity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }
        if (this.kind == 1) {
            activity.permissionRequestState = PermissionRequestState.FirstRequest;
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            return;
        }
        DialogId dialogId = DialogIdFactory.create();
        TvDialogFragment dialog = new TvDialogFragment();
        FragmentArguments.putArgument(1, "dialogId", dialogId, dialog);
        dialog.dialogId = dialogId;
        // Not cancelable, so the user must pick one of the two buttons.
        dialog.cancelable = false;
        dialog.messageId = R.string.tv_no_storage_permission_grant_text;
        dialog.positiveButtonId = R.string.tv_no_storage_permission_grant_action;
        dialog.negativeButtonId = R.string.tv_no_storage_permission_deny_rationale;
        DialogButtonRegistry.submit(activity.storageGrantedCallback, new LocationPoint(dialog, DialogButton.Positive));
        DialogButtonRegistry.submit(activity.storageDeniedCallback, new LocationPoint(dialog, DialogButton.Negative));
        TvDialogFragment.showOnActivity(dialog, activity);
    }
}
