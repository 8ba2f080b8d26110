package app.core;

import android.content.Context;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

/**
 * The file-transfer screen as a session observer (a kind 2 SessionLifecycleListener's target): the
 * session controller tells it when a file-transfer session has connected. It is the file-transfer
 * role of the R8-merged LoggerHolder (the application's three-argument LoggerHolder, its connection
 * prompt manager), written beside it with the same constructor; LoggerHolder keeps it. The fields
 * keep that class's names: lock holds the application (the screen is started from it),
 * loggerName the action of the partner-cancelled dialog's button, cachedLogger the first
 * PermissionFailureReason the file-transfer view model (StoragePermissionHandler) records.
 */
public final class FileTransferViewManager {
    public volatile Object cachedLogger;
    public final Object lock;
    public final Object loggerName;

    /**
     * SessionEventListener kind 0, whose body is not in the tree: a session shutdown needs nothing
     * from the file-transfer screen here.
     */
    public final EventTypeListener sessionShutdownListener = (type, properties) -> {
    };

    /**
     * SessionEventListener kind 1: the partner closed the file transfer, so the partner-cancelled
     * error dialog is shown (FileTransferRunnable's case 0, the same body).
     */
    public final EventTypeListener closedByPartnerListener = (type, properties) -> TaskExecutor.MAIN.execute(this::showPartnerCancelledDialog);

    public FileTransferViewManager(Context application, ComputerConnector registry, EventHub hub) {
        this.lock = application;
        SessionLifecycleListener callback = new SessionLifecycleListener(this, (byte) 2);
        ((SessionManager) registry).addListener(callback);
        hub.registerEventListener(EventType.EVENT_SESSION_SHUTDOWN, sessionShutdownListener);
        hub.registerEventListener(EventType.EVENT_FILETRANSFER_SESSION_CLOSED_BY_PARTNER, closedByPartnerListener);
        // ActionAdapter(12), the button action of the partner-cancelled dialog: it closes the dialog.
        this.loggerName = new ActivityDialogAction((byte) 7);
    }

    public final void showPartnerCancelledDialog() {
        DialogId dialogId = DialogIdFactory.create();
        TvDialogFragment dialog = new TvDialogFragment();
        android.os.Bundle arguments = new android.os.Bundle(1);
        arguments.putParcelable("dialogId", dialogId);
        dialog.setArguments(arguments);
        dialog.dialogId = dialogId;
        dialog.headerId = R.string.tv_teamviewer;
        dialog.messageId = R.string.tv_filetransfer_errordialog_partner_cancel;
        dialog.negativeButtonId = android.R.string.ok;
        DialogButtonRegistry.submit((ActivityDialogAction) this.loggerName, new LocationPoint(dialog, DialogButton.Negative));
        dialog.show();
    }
}
