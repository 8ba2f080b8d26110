package app.core;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;
import com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection.ConnectionParam;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;

import java.util.Date;

/**
 * What is known about one session once the master has accepted the connect: its mode, the
 * descriptor it was requested with and the session id the manager gave it. The kinds of session
 * (remote control, file transfer, instant support) extend it and copy the action id, timeout and
 * partner id from the connection parameters; the session controller stamps the start date.
 */
public abstract class SessionInfo {
    public final ConnectionMode connectionMode;
    public final ConnectionDescriptor connectionDescriptor;
    public final int sessionId;
    public int actionId;
    public int timeoutSecs;
    public DyngateID destClientId;
    public Date startDate;

    public SessionInfo(ConnectionMode connectionMode, ConnectionParam connectionParam, ConnectionDescriptor connectionDescriptor, int sessionId) {
        this.connectionMode = connectionMode;
        this.connectionDescriptor = connectionDescriptor;
        this.sessionId = sessionId;
    }
}
