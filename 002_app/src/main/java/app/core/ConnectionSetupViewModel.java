package app.core;

import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

/**
 * The file-transfer screen's view model for a file-transfer session (FileTransferSession, what a
 * file-transfer connect makes): ViewModelFactory3 kind 4 (R8-merged) names it, made here by
 * SessionViewModelFactory kind 4. Its own bodies are not in the tree; it takes
 * StoragePermissionHandler's steps (the storage permission of this device, logout by the user) and
 * counts the session manager's file-transfer session as connected; that session's end runs its
 * callback (the screen closes).
 */
public final class ConnectionSetupViewModel extends StoragePermissionHandler {
    public ConnectionSetupViewModel(RemoteControlApplication app, ComputerConnector sessionHolder, FileTransferViewManager permissionState) {
        super(app, sessionHolder, permissionState);
    }

    /**
     * Connected while a file-transfer session runs; otherwise, as the hand-over's model does, the
     * first failure reason recorded is PermissionsRevokedDuringRuntime.
     */
    @Override
    public final boolean isConnected() {
        boolean connected = ((SessionManager) this.sessionHolder).transport instanceof FileTransferSession;
        if (!connected && this.permissionState.cachedLogger == null) {
            this.permissionState.cachedLogger = PermissionFailureReason.PermissionsRevokedDuringRuntime;
        }
        return connected;
    }
}
