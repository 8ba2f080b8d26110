package app.core;

import android.content.Context;

/**
 * The login factory the application keeps in ComposeUtils3.deviceRepository, which SessionController3
 * asks for the pre-session listener (the login) of each new session: the (AppContextHolder, 13) role
 * of the R8-merged OneApiDeviceRepository (createController), which keeps its cases. A remote-control
 * session (RemoteControlSession2, what a connect by ID makes) gets the tree's outgoing login
 * (TrialActivationManager), a file-transfer session (FileTransferSession2) its outgoing login
 * (FileTransferLogin); the login of the instant-support request is not in the tree, so that session
 * gets none.
 */
public final class NativeSessionControllerFactory implements PreSessionListenerFactory {
    public final AppContextHolder contextHolder;

    public NativeSessionControllerFactory(AppContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public PreSessionListener create(Context context, SessionController3 controller, SessionInfo params) {
        // A session type not listed here yields no login.
        if (params instanceof RemoteControlSession2) {
            return new TrialActivationManager(context, controller, params, contextHolder);
        }
        if (params instanceof FileTransferSession2) {
            return new FileTransferLogin(context, controller, params, contextHolder);
        }
        return null;
    }
}
