package app.core;

import android.content.pm.PackageManager;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import kotlin.jvm.functions.Function0;

/**
 * Decides whether a storage permission request is needed. Records the first failure reason in
 * permissionState.
 * It is the file-transfer screen's view model for a file-transfer hand-over session, so it is an
 * androidx ViewModel (CloseableHolder is a copy of it); the screen models made by
 * SessionViewModelFactory (AndroidRemoteSessionHost, the Android partner's, and
 * ConnectionSetupViewModel, a file-transfer session's) take its steps.
 */
public class StoragePermissionHandler extends androidx.lifecycle.ViewModel implements RemoteSessionHost {
    public final RemoteControlApplication app;
    public Function0 callback;
    public final SessionLifecycleListener stateListener;
    public final ComputerConnector sessionHolder;
    public final FileTransferViewManager permissionState;

    public StoragePermissionHandler(RemoteControlApplication app, ComputerConnector sessionHolder, FileTransferViewManager permissionState) {
        this.app = app;
        this.sessionHolder = sessionHolder;
        this.permissionState = permissionState;
        // sessionHolder must be a SessionManager, or this cast throws during construction.
        this.stateListener = new SessionLifecycleListener(this, (byte) 3);
        ((SessionManager) sessionHolder).addListener(stateListener);
    }

    @Override
    public void onCleared() {
        // The screen is gone, so its session listener is removed as a finished session removes it.
        synchronized (((SessionManager) this.sessionHolder).listeners) {
            ((SessionManager) this.sessionHolder).listeners.remove(this.stateListener);
        }
    }

    @Override
    public final boolean checkPermissions(String[] permissions, int[] grantResults) {
        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            // Permissions and results are parallel arrays, and a result of 0 means granted. Any
            // position granting WRITE_EXTERNAL_STORAGE is enough. grantResults must be at least as
            // long as permissions.
            if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void logout() {
        PermissionFailureReason reason = PermissionFailureReason.NoPermissionsGranted;
        FileTransferViewManager loggerHolder = this.permissionState;
        // The first recorded reason wins. Later reasons never overwrite it.
        if (((PermissionFailureReason) loggerHolder.cachedLogger) == null) {
            loggerHolder.cachedLogger = reason;
        }
        RemoteSessionBase session = ((SessionManager) this.sessionHolder).transport;
        if (session != null) {
            session.onStateChanged(SessionEndReason.ByUser);
        }
    }

    @Override
    public boolean isConnected() {
        RemoteSessionBase session = ((SessionManager) this.sessionHolder).transport;
        boolean isHandover = session instanceof NativeSessionHandoverManager;
        boolean connected = false;
        // Only a file transfer handover session counts as connected. Any other session, or none,
        // records PermissionsRevokedDuringRuntime.
        if (isHandover && ((NativeSessionHandoverManager) session).sessionType == SessionType2.Filetransfer) {
            connected = true;
        }
        if (!connected) {
            FileTransferViewManager loggerHolder = this.permissionState;
            PermissionFailureReason reason = PermissionFailureReason.PermissionsRevokedDuringRuntime;
            if (((PermissionFailureReason) loggerHolder.cachedLogger) == null) {
                loggerHolder.cachedLogger = reason;
            }
        }
        return connected;
    }

    @Override
    public final boolean addItem(PermissionRequestState state) {
        state.getClass();
        RemoteControlApplication remoteControlApplication = this.app;
        remoteControlApplication.getClass();
        // Returns true only when the storage permission is not currently held and the state is
        // still Unknown.
        return (CallableHelpers.checkPermission(remoteControlApplication, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) && state == PermissionRequestState.Unknown;
    }
}
