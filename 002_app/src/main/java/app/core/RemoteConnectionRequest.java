/*
 * Builds a remote-control session request from a ConnectionParam and a ConnectionTarget. It takes
 * the target's normalized id and password, and the param's action id, timeout and destination
 * client id. The application context comes from the holder. Whatever the input, the session type
 * is always InstantSupport and history recording is always on.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;
import com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection.ConnectionParam;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;

public final class RemoteConnectionRequest extends SessionInfo {
    public final boolean instantSupport;
    public final SessionType mode;
    public final String sessionId;
    public final String token;

    public RemoteConnectionRequest(ConnectionParam connectionParam, ConnectionTarget connectionDescriptor, int sessionId, AppContextHolder appContextHolder) {
        super(ConnectionMode.RemoteControl, connectionParam, connectionDescriptor, sessionId);
        // The string sessionId is the target's normalized id. The int sessionId argument goes only
        // to the superclass.
        this.sessionId = connectionDescriptor.normalizedId;
        this.token = connectionDescriptor.password;
        this.appContext = appContextHolder.getAppContext();
        this.actionId = connectionParam.getActionId();
        this.timeoutSecs = connectionParam.getTimeoutSecs();
        DyngateID clone = connectionParam.getDestClientId().clone();
        this.destClientId = clone;
        this.instantSupport = true;
        this.mode = SessionType.InstantSupport;
    }

    @Override // app.core.SessionInfo
    public final SessionType getSessionType() {
        return this.mode;
    }

    @Override // app.core.SessionInfo
    public final boolean shouldRecordHistory() {
        return this.instantSupport;
    }
}
