package app.core;

import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;

/**
 * A running session as the session manager holds it (its transport): the command-channel
 * sessions (SessionController: remote control, file transfer) and the native hand-over session.
 */
public interface RemoteSessionBase {
    SessionInfo getSessionInfo();

    ConnectionMode getConnectionMode();

    int getSessionId();

    void start();

    void onStateChanged(SessionEndReason reason);

    void addObserver(SessionEvent event);
}
