package app.core;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;
import com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes.ModularSessionType;
import com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection.ConnectionParam;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;

import android.content.Context;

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
    /** The application context the session runs in (from the session's AppContextHolder). */
    public Context appContext;
    /** Copied from the descriptor's flag of the same name by the session kinds. */
    public boolean restricted;
    /** The license the master used for this connection; the session start sends it. */
    public int usedLicense;
    /** The full remote-control license type; 0 is not sent. */
    public int licenseType;
    /** Whether the session statistics are sent (the send-info command). */
    public boolean sendStatistics;
    /** The following are filled in by the login controller from the partner's answers. */
    public String sessionGuid;
    public boolean directLan;
    /** Set for sessions that start without the prepare step (remote support, modular sessions). */
    public boolean deferredStart;
    public ModularSessionType modularSessionType;
    public int licenseCode;
    public int version;
    /** The session key handed to SessionHooks.fallbackHandler after authentication; nothing in the tree writes it. */
    public String sessionKey;
    /** Shown in the connection history: the session's label and its details line. */
    public String sessionLabel;
    public String details;
    public boolean incoming;
    /** Set once the session's native view models can be looked up by its session id. */
    public boolean valid;
    /** The partner's operating system, from its info before authentication (the login controller writes it). */
    public OperatingSystemType operatingSystem = OperatingSystemType.Undefined;

    public SessionInfo(ConnectionMode connectionMode, ConnectionParam connectionParam, ConnectionDescriptor connectionDescriptor, int sessionId) {
        this.connectionMode = connectionMode;
        this.connectionDescriptor = connectionDescriptor;
        this.sessionId = sessionId;
        this.usedLicense = connectionParam.getUsedLicense();
        this.licenseType = connectionParam.getUsedLicenseFull();
        this.sendStatistics = connectionParam.getSendStatistics();
    }

    /** The kind of session, as the session log reports it. */
    public abstract SessionType getSessionType();

    /** Whether the end of the session is written to the connection history. */
    public abstract boolean shouldRecordHistory();

    /** Whether a session log goes to the signed-in account (only sessions reached through the account). */
    public boolean isSessionLoggingRequired() {
        return false;
    }
}
