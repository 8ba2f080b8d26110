/*
 * A worker thread that opens one outgoing session for a given session id. run validates the
 * request, reports progress and errors to a ConnectionManager, and chooses a connect path by the
 * request's runtime type. Each path asks the backend singleton's connector to connect and reads
 * back a ConnectionParam. handleConnectResult checks it and turns failures into
 * ERROR_MASTER_RESPONSE events. On success a SessionController3 is built, by the factory or
 * directly, and installed as the manager's current session, and the manager's live listeners are
 * copied onto it.
 */
package app.core;

import android.content.Context;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvbackendcontainer.BackendContainerAndroid;
import com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection.ClientConnectParams;
import com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection.ConnectionParam;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class OutgoingConnectSessionThread extends Thread {
    /**
     * Checked non-null in the constructor; its runtime type selects the connect branch in run.
     */
    public final ConnectionDescriptor request;
    public final int sessionId;
    public final ConnectionManager listener;
    public final ConnectParamsBuilder connectParamsBuilder;
    public final SessionControllerFactory sessionFactory;
    /**
     * Required non-null; supplies the active device name sent with the login, connection-target
     * and file-transfer requests.
     */
    public final AppContextHolder deviceNameProvider;

    /**
     * Only request and deviceNameProvider are null-checked. listener and sessionFactory are stored
     * as given and dereferenced later in run.
     */
    public OutgoingConnectSessionThread(ConnectionDescriptor request, int sessionId,
                                        ConnectionManager listener, ConnectParamsBuilder connectParamsBuilder,
                                        SessionControllerFactory sessionFactory, AppContextHolder deviceNameProvider) {
        super();
        this.request = Objects.requireNonNull(request);
        this.sessionId = sessionId;
        this.listener = listener;
        this.connectParamsBuilder = connectParamsBuilder;
        this.sessionFactory = sessionFactory;
        this.deviceNameProvider = Objects.requireNonNull(deviceNameProvider);
        // The thread name matches the log tag used in run.
        setName("OutgoingConnectSessionThread");
    }

    /**
     * Wraps the text in an ErrorMessage2 and sends it to the listener as ERROR_MASTER_RESPONSE for
     * this thread's session id.
     */
    public void reportError(String message) {
        ErrorMessage2 error = new ErrorMessage2();
        error.message = message;
        listener.handleConnectionEvent(sessionId, SessionEvent.ERROR_MASTER_RESPONSE, error);
    }

    /**
     * Returns true only when the error string equals "Success". Every other outcome sends exactly
     * one error report and returns false.
     */
    public boolean handleConnectResult(ConnectionParam param) {
        String error = param.getErrorMessage();
        if (ObjectUtils.isEqual(error, "Success")) return true;
        if (ObjectUtils.isEqual(error, "LicenseBlocked")) {
            // For a blocked license the numeric reason picks the message: 1 gives
            // LicenseBlockedActive, 2 gives LicenseBlockedPassive, 3 and 4 give the active and
            // passive marketing-trial variants, and any other value gives an empty message.
            short reason = param.getBlockingReason();
            if (reason == 1) reportError("LicenseBlockedActive");
            else if (reason == 2) reportError("LicenseBlockedPassive");
            else if (reason == 3) reportError("LicenseBlockedMarketingTrialActive");
            else if (reason == 4) reportError("LicenseBlockedMarketingTrialPassive");
            else reportError("");
            return false;
        }
        // A null error string is reported as an empty message, and any other unrecognised string
        // is passed through as the message text.
        if (error == null) reportError("");
        else reportError(Objects.requireNonNull(param.getErrorMessage()));
        return false;
    }

    @Override
    public void run() {
        final String TAG = "OutgoingConnectSessionThread";
        Logger3.info(TAG, "start");
        // An invalid request stops here with ERROR_INVALID_INPUT, before ACTION_CONNECT_MASTER is
        // sent and before any backend call.
        if (!request.isValid()) {
            Logger3.error(TAG, "invalid input");
            listener.onConnectionEvent(sessionId, SessionEvent.ERROR_INVALID_INPUT);
            return;
        }
        // Sent before any backend call, so listeners see the attempt start even if it later fails.
        listener.onConnectionEvent(sessionId, SessionEvent.ACTION_CONNECT_MASTER);
        // Stays null on every failure path, which makes the listener hand-off at the end skip.
        SessionController3 session = null;
        // The instanceof chain is checked in order, so a request matching several of these types
        // takes the first branch that matches.
        if (request instanceof LoginDataProvider) {
            LoginDataProvider lc = (LoginDataProvider) request;
            ClientConnectParams params;
            ConnectionParam connectionParam;
            // A non-empty managerId selects the manager path: the params carry the manager id, a
            // null signing key and no fixed id.
            if (lc.managerId != null && lc.managerId.length() != 0) {
                String deviceName = deviceNameProvider.getDeviceName();
                params = ConnectParamsBuilder.createClientConnectParams(lc.destination, sessionId, deviceName, null);
                params.setManagerId(lc.managerId);
                params.setManagerSigningKey(null);
                BackendContainerAndroid backend = BackendContainerAndroid.GetInstance();
                // RemoteControl is called with the Unknown partner-list type. The outcome is read
                // afterwards from the client connector's GetConnectionParams, not from this call.
                backend.GetPartnerlistClientConnector().RemoteControl(params, lc.viewOnly, PartnerListType.Unknown.value, null);
                connectionParam = backend.GetClientConnector().GetConnectionParams();
                // Unlike the RemoteControlRequest and ContactSession branches, a null
                // ConnectionParam here throws NullPointerException instead of being skipped.
                Objects.requireNonNull(connectionParam);
            } else {
                // An explicit easyAccessEnabled wins, and isEasyAccessDefault decides only when it
                // is null. For example, null with a default of true sends managementId as the
                // easy-access value, while false sends none.
                Boolean easyAccessOverride = lc.easyAccessEnabled;
                boolean easyAccess = easyAccessOverride != null ? easyAccessOverride : lc.isEasyAccessDefault();
                String easyAccessValue = easyAccess ? lc.managementId : null;
                // fixedId is passed only when hasFixedId is set; otherwise
                // createClientConnectParams receives null.
                Long id = lc.hasFixedId ? lc.fixedId : null;
                String deviceName = deviceNameProvider.getDeviceName();
                params = ConnectParamsBuilder.createClientConnectParams(lc.destination, sessionId, deviceName, id);
                if (easyAccessValue != null) {
                    params.setUseEasyAccess(easyAccessValue);
                }
                BackendContainerAndroid backend = BackendContainerAndroid.GetInstance();
                backend.GetPartnerlistClientConnector().RemoteControl(params, lc.viewOnly, PartnerListType.Unknown.value, null);
                connectionParam = backend.GetClientConnector().GetConnectionParams();
                Objects.requireNonNull(connectionParam);
            }
            if (handleConnectResult(connectionParam))
                session = sessionFactory.createSession(connectionParam, lc, sessionId);
        } else if (request instanceof RemoteControlRequest) {
            RemoteControlRequest lc = (RemoteControlRequest) request;
            BackendContainerAndroid be = BackendContainerAndroid.GetInstance();
            // This path uses the connector's dedicated remote-control call with the access code
            // instead of building ClientConnectParams.
            be.GetClientConnector().ConnectRemoteControlSession(
                    lc.destination, sessionId, lc.accessCode);
            ConnectionParam connectionParam = be.GetClientConnector().GetConnectionParams();
            // A null ConnectionParam is treated as failure, and session stays null.
            if (connectionParam != null && handleConnectResult(connectionParam))
                session = sessionFactory.createSession(connectionParam, lc, sessionId);
        } else if (request instanceof ConnectionTarget) {
            ConnectionTarget lc = (ConnectionTarget) request;
            String deviceName = deviceNameProvider.getDeviceName();
            ClientConnectParams params = new ClientConnectParams();
            // Params are built by hand: remote-control mode, the target's normalized id as
            // instant-support session id, instant-support flags of 1, and the target's partner id.
            params.setConnectionMode(ConnectionMode.RemoteControl.swigValue());
            params.setDestination(lc.destination);
            params.setPartnerSessionID(sessionId);
            params.setInstantSupportSessionId(lc.normalizedId);
            params.setInstantSupportFlags(1);
            params.setActiveDeviceName(deviceName);
            params.setPartnerDyngateId(lc.dyngateId);
            BackendContainerAndroid be = BackendContainerAndroid.GetInstance();
            // viewOnly is always false on this path.
            be.GetPartnerlistClientConnector().RemoteControl(params, false, PartnerListType.Unknown.value, null);
            ConnectionParam connectionParam = be.GetClientConnector().GetConnectionParams();
            Objects.requireNonNull(connectionParam);
            if (handleConnectResult(connectionParam)) {
                // Creates the shared LicenseFeatureHolder lazily, then overwrites both feature
                // sets, so the holder reflects the most recent successful connect on this path.
                LicenseFeatureHolder features = LicenseFeatureHolder.instance;
                if (features == null) {
                    features = new LicenseFeatureHolder((byte) 7);
                    LicenseFeatureHolder.instance = features;
                }
                features.partnerLicenseFeatures = connectionParam.getPartnerLicenseFeatures();
                features.myLicenseFeatures = connectionParam.getMyLicenseFeatures();
                // This path skips sessionFactory.createSession and builds the controller from the
                // factory's fields. Each field is cast, so a factory holding other types throws
                // ClassCastException here.
                RemoteConnectionRequest setup = new RemoteConnectionRequest(connectionParam, lc, sessionId,
                        (AppContextHolder) sessionFactory.contextHolder);
                session = new SessionController3(setup, (ConnectionManager) sessionFactory.connectionManager,
                        (Context) sessionFactory.context, (EventHub) sessionFactory.eventHub,
                        (AppContextHolder) sessionFactory.contextHolder);
            }
        } else if (request instanceof FileTransferSessionParams) {
            FileTransferSessionParams lc = (FileTransferSessionParams) request;
            String deviceName = deviceNameProvider.getDeviceName();
            ClientConnectParams params = new ClientConnectParams();
            // Uses file-transfer mode, and the request's path is sent through setUseEasyAccess.
            params.setConnectionMode(ConnectionMode.Filetransfer.swigValue());
            params.setDestination(lc.destination);
            params.setPartnerSessionID(sessionId);
            params.setActiveDeviceName(deviceName);
            params.setUseEasyAccess(lc.path);
            BackendContainerAndroid be = BackendContainerAndroid.GetInstance();
            be.GetPartnerlistClientConnector().RemoteControl(params, false, PartnerListType.Unknown.value, null);
            ConnectionParam connectionParam = be.GetClientConnector().GetConnectionParams();
            Objects.requireNonNull(connectionParam);
            if (handleConnectResult(connectionParam)) {
                FileTransferSession2 setup = new FileTransferSession2(connectionParam, lc, sessionId,
                        (AppContextHolder) sessionFactory.contextHolder);
                session = new SessionController3(setup, (ConnectionManager) sessionFactory.connectionManager,
                        (Context) sessionFactory.context, (EventHub) sessionFactory.eventHub,
                        (AppContextHolder) sessionFactory.contextHolder);
            }
        } else if (request instanceof ContactSession) {
            ContactSession lc = (ContactSession) request;
            BackendContainerAndroid be = BackendContainerAndroid.GetInstance();
            // Connects through ConnectRaapiSession with the contact's display name and details
            // rather than through ClientConnectParams.
            be.GetClientConnector().ConnectRaapiSession(lc.destination,
                    sessionId, lc.displayName, lc.details);
            ConnectionParam connectionParam = be.GetClientConnector().GetConnectionParams();
            if (connectionParam != null && handleConnectResult(connectionParam))
                session = sessionFactory.createSession(connectionParam, lc, sessionId);
        } else {
            // Unknown request types get the same ERROR_INVALID_INPUT event as invalid ones.
            Logger3.error(TAG, "connectNative(): unknown session");
            listener.onConnectionEvent(sessionId, SessionEvent.ERROR_INVALID_INPUT);
        }
        if (session != null) {
            // Hand the manager's live listeners to the new session and drop cleared references.
            ConnectionManager manager = listener;
            // Every live item must be a ConnectionListenerAdapter.
            manager.currentSession = session;
            // The loop walks a copy from toList, so removing cleared references from the live list
            // inside the loop does not disturb the iteration.
            ArrayList references = manager.sessionListeners.references;
            Iterator iterator = kotlin.collections.CollectionsKt.toList(references).iterator();
            while (iterator.hasNext()) {
                Reference reference = (WeakReference) iterator.next();
                Object item = reference.get();
                if (item != null) {
                    // Each listener is added as a new WeakReference, so the session's list does
                    // not keep it reachable.
                    SessionManagerListener sessionListener = ((ConnectionListenerAdapter) item).sessionListener;
                    session.listeners.references.add(new WeakReference(sessionListener));
                } else {
                    // remove(Object) deletes only the first matching occurrence of this reference
                    // from the manager's live list.
                    references.remove(reference);
                }
            }
        }
    }
}
