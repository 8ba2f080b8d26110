package app.core;

import com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection.ClientConnectParams;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;

/**
 * Builds the connect parameters of a remote-control connect by ID (the connect-params role of the
 * R8-merged AppHelper2, written beside it with the same body as its createConnectParams; AppHelper2
 * keeps it). The outgoing connect thread is handed INSTANCE.
 */
public final class ConnectParamsBuilder {
    public static final ConnectParamsBuilder INSTANCE = new ConnectParamsBuilder();

    private ConnectParamsBuilder() {
    }

    /**
     * The mode is always remote control. The partner buddy id is set only when it is non-null.
     */
    public static ClientConnectParams createClientConnectParams(String destination, int partnerSessionId, String activeDeviceName, Long partnerBuddyId) {
        ClientConnectParams params = new ClientConnectParams();
        params.setConnectionMode(ConnectionMode.RemoteControl.swigValue());
        params.setDestination(destination);
        params.setPartnerSessionID(partnerSessionId);
        params.setActiveDeviceName(activeDeviceName);
        if (partnerBuddyId != null) {
            params.setPartnerBuddyID(partnerBuddyId.longValue());
        }
        return params;
    }
}
