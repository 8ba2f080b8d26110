package app.core;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

/**
 * The connection history as the connect flows use it: a remembered password for what the user
 * typed, and a record of each connection that starts.
 */
public interface HistoryCallbacks {
    String getPassword(String input);

    void addConnection(DyngateID id, String password, ConnectionType type, String target, boolean keepPassword);
}
