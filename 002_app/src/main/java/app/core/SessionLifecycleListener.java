/*
 * Only onStateUpdate does anything; onEvent, onRequest and onStateSettled have empty bodies. Each
 * mode of onStateUpdate ends by running an optional Function0 callback. Mode 3 first removes the
 * handler's stateListener from the SessionManager's listener list, so later updates no longer
 * reach that listener.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class SessionLifecycleListener {
    public final byte $$delegatedProperties;
    public final Object description;

    public SessionLifecycleListener(Object description, byte b) {
        this.$$delegatedProperties = b;
        this.description = description;
    }

    public final void onEvent(PreSessionListener listener) {
    }

    public final void onRequest(ConnectingListener outgoingLoginController) {
    }

    /**
     * The mode in $$delegatedProperties fixes the type of description. Mode 1 expects a
     * SessionCallbackHolder and mode 3 a StoragePermissionHandler. All other modes do nothing.
     */
    public void onStateUpdate(RemoteSessionBase session) {
        switch (this.$$delegatedProperties) {
            case 1:
                // In mode 1, sessions that are not file-transfer sessions, and a missing callback,
                // lead to nothing.
                if (session instanceof FileTransferSession) {
                    Function0 callback = ((SessionCallbackHolder) this.description).callback;
                    if (callback != null) {
                        callback.invoke();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Only file transfer handovers are acted on, and a file-transfer session where the
                // model is a ConnectionSetupViewModel (its own session). Other session types are
                // ignored.
                if ((session instanceof NativeSessionHandoverManager && ((NativeSessionHandoverManager) session).sessionType == SessionType2.Filetransfer)
                        || (session instanceof FileTransferSession && this.description instanceof ConnectionSetupViewModel)) {
                    StoragePermissionHandler launcher = (StoragePermissionHandler) this.description;
                    // sessionHolder must be a SessionManager, and both it and stateListener must
                    // be non-null, as the getClass calls enforce.
                    ComputerConnector connector = launcher.sessionHolder;
                    SessionLifecycleListener sessionLifecycleListener = launcher.stateListener;
                    SessionManager sessionManager = (SessionManager) connector;
                    sessionManager.getClass();
                    sessionLifecycleListener.getClass();
                    // Removal holds the monitor of the listeners collection. If the listener is
                    // not found, only an error is logged and the callback below still runs.
                    synchronized (sessionManager.listeners) {
                        if (!sessionManager.listeners.remove(sessionLifecycleListener)) {
                            Logger3.error("SessionManager", "Unable to remove lifecycle callback: Not found.");
                        }
                    }
                    // The callback runs only after the listener has been removed, and only if it
                    // is non-null.
                    Function0 callback = launcher.callback;
                    if (callback != null) {
                        callback.invoke();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void onStateSettled(RemoteSessionBase session) {
    }
}
