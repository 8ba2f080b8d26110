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
    /** The session's mode; the login changes it when the partner asks for another (remote support, a modular session). */
    public ConnectionMode connectionMode;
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
    /**
     * This side's GUID of the session (the session start sends it as LocalGUID, the session log and
     * the comment prompt name it): a new random GUID for each session.
     */
    public String sessionGuid = java.util.UUID.randomUUID().toString();
    /** The following are filled in by the login controller from the partner's answers. */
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
    /**
     * Whether the partner is an Android device (the file-transfer screen then takes the Android
     * partner's view model). Nothing in the tree sets it: the partner info read here has no Android
     * type, so it stays false.
     */
    public boolean isAndroidDevice;
    /** The protocol version the login negotiated with the partner (SessionController2 writes it, the login reads it). */
    public int protocolVersion;
    /** Set while the login waits for the user to enter the partner's password. */
    public boolean awaitingInput;
    /** Whether the login uses the extended RAApi SRP authentication; nothing in the tree sets it. */
    public boolean extendedAuth;
    /** The partner's id the login hands its BYOC / extended SRP methods and account info; nothing in the tree sets it. */
    public long partnerId;
    /**
     * The connection types this side supports in a remote-support session; the outgoing login
     * (TrialActivationManager) adds its own before it sends them.
     */
    public final java.util.BitSet supportedConnectionTypes = new java.util.BitSet();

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
