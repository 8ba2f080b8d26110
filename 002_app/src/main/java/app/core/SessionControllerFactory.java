package app.core;

import android.content.Context;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;
import com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection.ConnectionParam;

import java.util.Objects;

/**
 * Builds the session controller of a connect the master accepted (the session-factory role of the
 * R8-merged SessionFactory: its 4-slot constructor with primary..extra = connectionManager, context,
 * eventHub, contextHolder, and createConnectionView = createSession, written beside it with the
 * same body; SessionFactory keeps it). notifyConnectionState is the same merged class's
 * (4-slot) role too: a connection state goes to the event hub as EVENT_SESSION_CONNECTION_STATE_UPDATE.
 */
public final class SessionControllerFactory {
    public final ConnectionManager connectionManager;
    public final Context context;
    public final EventHub eventHub;
    public final AppContextHolder contextHolder;

    public SessionControllerFactory(ConnectionManager connectionManager, Context context, EventHub eventHub, AppContextHolder contextHolder) {
        this.connectionManager = connectionManager;
        this.context = context;
        this.eventHub = eventHub;
        this.contextHolder = contextHolder;
    }

    public SessionController3 createSession(ConnectionParam connectionParam, ConnectionDescriptor connectionDescriptor, int sessionId) {
        Objects.requireNonNull(connectionDescriptor);
        // License features go into the shared holder before the session is built, and it is
        // created on first use.
        LicenseFeatureHolder instance2 = LicenseFeatureHolder.instance;
        if (instance2 == null) {
            instance2 = new LicenseFeatureHolder((byte) 7);
            LicenseFeatureHolder.instance = instance2;
        }
        instance2.partnerLicenseFeatures = connectionParam.getPartnerLicenseFeatures();
        instance2.myLicenseFeatures = connectionParam.getMyLicenseFeatures();
        RemoteControlSession2 session = new RemoteControlSession2(connectionParam, connectionDescriptor, sessionId, this.contextHolder);
        return new SessionController3(session, this.connectionManager, this.context, this.eventHub, this.contextHolder);
    }

    public void notifyConnectionState(SessionEvent sessionEvent, String message) {
        EventProperties settingsBundle = new EventProperties();
        settingsBundle.putEnum(EventParam.EP_SESSION_CONNECTION_STATE, sessionEvent);
        if (message != null) {
            settingsBundle.putString(EventParam.EP_SESSION_CONNECTION_STATE_INFO, message);
        }
        this.eventHub.triggerEvent(EventType.EVENT_SESSION_CONNECTION_STATE_UPDATE, settingsBundle);
    }
}
