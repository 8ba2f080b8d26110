package app.core;

import android.content.Context;
import android.content.Intent;

import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

/**
 * Opens the session screen once the connection to the partner is made: the listener the
 * application's remote-control view manager (RecentDevicesWatch, which logs as
 * "RemoteControlViewManager") registers for EVENT_SESSION_CONNECTION_STATE_UPDATE. The role of the
 * R8-merged SessionEventHandler2's kind 10, written beside it with the same body (that class keeps
 * its case). The merged switch map lets exactly one connection state through; it is read as
 * SUCCESS_AUTHENTICATION, the state the session controller reports after it has built and started
 * the session of a successful login.
 */
public final class SessionScreenStarter implements EventTypeListener {
    public final RecentDevicesWatch viewManager;

    public SessionScreenStarter(RecentDevicesWatch viewManager) {
        this.viewManager = viewManager;
    }

    @Override
    public void onEvent(EventType type, EventProperties properties) {
        type.getClass();
        properties.getClass();
        SessionEvent connectionState = (SessionEvent) properties.getEnum(EventParam.EP_SESSION_CONNECTION_STATE);
        // Every state except the successful authentication is ignored.
        if (connectionState != SessionEvent.SUCCESS_AUTHENTICATION) {
            return;
        }
        RemoteSessionBase ip_connection = ((SessionManager) this.viewManager.connector).transport;
        // No transport means the session has already ended before the response arrived.
        if (ip_connection == null) {
            Logger3.log("RemoteControlViewManager", "Received handshake response of already terminated session: ignoring.");
            return;
        }
        Logger3.log("RemoteControlViewManager", "Connect to partner successful. SessionID: " + ip_connection.getSessionId());
        Context application = this.viewManager.context;
        ConnectionMode connectionMode = ip_connection.getConnectionMode();
        Intent intent = null;
        switch (connectionMode) {
            case RemoteSupport:
                // Both branches require viewFactory to be initialized, and otherwise throw
                // before any intent is built.
                if (UiHelpers.sharedHolder == null) {
                    ObjectUtils.throwUninitialized("viewFactory");
                    throw null;
                }
                intent = new Intent(application, M2MClientActivity.class);
                break;

            case Filetransfer:
                // The file-transfer screen opens once the file-transfer session has connected
                // (FileTransferViewManager, FileTransferViewTask).
                return;

            default:
                if (UiHelpers.sharedHolder == null) {
                    ObjectUtils.throwUninitialized("viewFactory");
                    throw null;
                }
                intent = new Intent(application, RCClientActivity.class);
                break;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        application.startActivity(intent);
        // The meeting action is triggered only after the client activity has been started.
        ip_connection.addObserver(SessionEvent.ACTION_START_MEETING);
    }
}
