package app.core;

import android.content.Context;

/**
 * The outgoing login of a file-transfer session (FileTransferSession2), which the application's
 * login factory gives it: the (context, controller, session info, holder) role that the R8-merged
 * OneApiDeviceRepository.createController names for its file-transfer session info. Its own body is
 * not in the tree: it logs in as every outgoing connection does (OutgoingLoginController).
 */
public final class FileTransferLogin extends OutgoingLoginController {
    public FileTransferLogin(Context context, SessionController3 controller, SessionInfo session, AppContextHolder holder) {
        super(context, controller, session, holder);
    }
}
