package app.core;

import com.ixnevan.remotecontrollib.mru.ConnectionHistoryManager;

/**
 * What the connection history manager registers for EVENT_SESSION_CONNECTION_STATE_UPDATE (kind 0),
 * EVENT_TEAMVIEWER_UI_CLOSED (kind 1) and EVENT_RS_MODULE_STARTED (kind 2). Their reactions (R8
 * lambdas) are in no file of the tree, so this is a plain type with only what its caller touches:
 * the event hub holds it and has no way to call it (it logs that and goes on).
 */
public final class ConnectionHistoryEventListener {
    public final ConnectionHistoryManager target;
    public final byte kind;

    public ConnectionHistoryEventListener(ConnectionHistoryManager target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
