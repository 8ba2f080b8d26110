package app.core;

import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

/**
 * The file-transfer screen's view model when the partner is an Android device (ViewModelFactory3
 * kind 3, ConnectionViewModel: the same constructor as the other partners' model). Its own bodies
 * are not in the tree; it takes StoragePermissionHandler's steps (the storage permission of this
 * device, the session's state, logout by the user). Nothing in the tree marks a partner as Android
 * (SessionInfo.isAndroidDevice stays false), so the screen does not make it in this build.
 */
public final class AndroidRemoteSessionHost extends StoragePermissionHandler {
    public AndroidRemoteSessionHost(RemoteControlApplication app, ComputerConnector sessionHolder, FileTransferViewManager permissionState) {
        super(app, sessionHolder, permissionState);
    }
}
