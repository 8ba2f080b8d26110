package app.core;

import com.ixnevan.remotecontrollib.mru.ConnectionHistoryManager;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * The connection history's session listener: the connection-history role (mode 0) of the R8-merged
 * SessionLifecycleHandler, written beside it with the same bodies (SessionLifecycleHandler keeps
 * both its modes). A file-transfer start is added to the running connections; a session end moves
 * the connection to the history and appends it to the history file. The connection history manager
 * hands it to every new session (ConnectionListenerAdapter).
 */
public final class ConnectionHistorySessionListener implements SessionManagerListener {
    public final ConnectionHistoryManager target;

    public ConnectionHistorySessionListener(ConnectionHistoryManager target) {
        this.target = target;
    }

    public final void onSessionEnded(RemoteSessionBase remoteSessionBase, SessionEndReason sessionEndReason) {
        String sessionLabel = null;
        Object target = this.target;
        ConnectionHistoryManager connectionHistoryManager = (ConnectionHistoryManager) target;
        SessionInfo info = remoteSessionBase.getSessionInfo();
        if (info.shouldRecordHistory()) {
            ConnectionHistory connectionHistory = connectionHistoryManager.getUiController();
            DyngateID dyngateID = info.destClientId;
            ConnectionHistoryState connectionHistoryState = ConnectionHistoryState.Ended;
            String targetIp = info.connectionDescriptor.targetIp;
            String details = info.details;
            Logger3.debug("ConnectionHistory", "************ connection with: " + dyngateID + " ended **********************");
            List activeEntries = connectionHistory.runningConnections;
            ConnectionEntryWithIPs endedEntry = null;
            // entries with the placeholder ID are matched by their target IP
            if (dyngateID.equals(ConnectionEntryWithIPs.DYNGATE_ID)) {
                Iterator it = activeEntries.iterator();
                while (it.hasNext()) {
                    ConnectionEntryWithIPs entry = (ConnectionEntryWithIPs) it.next();
                    if (ObjectUtils.equal(entry.targetIp, targetIp)) {
                        // Removing through the list and not the iterator is only allowed
                        // because the loop breaks right after; another next call would
                        // throw ConcurrentModificationException.
                        connectionHistory.runningConnections.remove(entry);
                        endedEntry = entry;
                        break;
                    }
                }
            } else {
                Iterator it = activeEntries.iterator();
                while (it.hasNext()) {
                    ConnectionEntryWithIPs entry = (ConnectionEntryWithIPs) it.next();
                    if (entry.dynGateId.equals(dyngateID)) {
                        connectionHistory.runningConnections.remove(entry);
                        endedEntry = entry;
                        break;
                    }
                }
            }
            // With no matching active entry nothing is written and the history-valid event
            // is not sent.
            if (endedEntry != null) {
                endedEntry.endTime = new Date();
                endedEntry.sessionResult = connectionHistoryState;
                endedEntry.comment = details;
                // The ended list is guarded by its own lock because other threads also
                // touch it.
                synchronized (connectionHistory.history) {
                    connectionHistory.history.add(endedEntry);
                }
                ConnectionHistoryFileWriter fileWriter = connectionHistory.storage;
                DateFormat dateFormat = fileWriter.dateFormat;
                String labelText = "";
                BufferedOutputStream bufferedOutputStream = fileWriter.stream;
                // The line is written only when a file stream is open and the entry state
                // is Ended, which was set just above.
                if (!(bufferedOutputStream == null || endedEntry.sessionResult != ConnectionHistoryState.Ended)) {
                    String startText = "";
                    Date startTime = endedEntry.startTime;
                    if (startTime != null) {
                        startText = dateFormat.format(startTime);
                    }
                    if (startText == null) {
                        startText = "";
                    }
                    String endText = "";
                    Date endTime = endedEntry.endTime;
                    if (endTime != null) {
                        endText = dateFormat.format(endTime);
                    }
                    if (endText == null) {
                        endText = "";
                    }
                    String idText = endedEntry.dynGateId.toString();
                    String entryTargetIp = endedEntry.targetIp;
                    String targetIpText = entryTargetIp == null ? "" : entryTargetIp;
                    // The label comes from the session manager's current transport, not
                    // from the ended session; an uninitialised manager throws.
                    SessionManager sessionManager = ConnectionManager.instance;
                    if (sessionManager == null) {
                        ObjectUtils.throwUninitialized("instance");
                        throw null;
                    }
                    RemoteSessionBase transport = sessionManager.transport;
                    if (transport != null) {
                        SessionInfo transportInfo = transport.getSessionInfo();
                        if (transportInfo != null) {
                            sessionLabel = transportInfo.sessionLabel;
                        }
                    }
                    if (sessionLabel != null) {
                        labelText = sessionLabel;
                    }
                    String typeText = endedEntry.connectionType.name();
                    String detailsText = endedEntry.comment;
                    // every column is padded to a width of 32 characters
                    StringBuilder sb = new StringBuilder();
                    if (endedEntry.dynGateId.equals(ConnectionEntryWithIPs.DYNGATE_ID)) {
                        sb.append(targetIpText);
                        sb.append(ConnectionHistoryFileWriter.spaces(32 - targetIpText.length()));
                    } else {
                        sb.append(idText);
                        sb.append(ConnectionHistoryFileWriter.spaces(32 - idText.length()));
                    }
                    sb.append(startText);
                    sb.append(ConnectionHistoryFileWriter.spaces(32 - startText.length()));
                    sb.append(endText);
                    sb.append(ConnectionHistoryFileWriter.spaces(32 - endText.length()));
                    sb.append(labelText);
                    sb.append(ConnectionHistoryFileWriter.spaces(32 - labelText.length()));
                    sb.append(typeText);
                    sb.append(ConnectionHistoryFileWriter.spaces(32 - typeText.length()));
                    sb.append('{');
                    sb.append(detailsText);
                    sb.append("}\r\n");
                    byte[] bytes = sb.toString().getBytes(kotlin.text.Charsets.UTF_8);
                    // Write failures are only logged, so the candidates are still rebuilt
                    // and the event still fires.
                    try {
                        bufferedOutputStream.write(bytes);
                        bufferedOutputStream.flush();
                    } catch (FileNotFoundException e) {
                        LogHelper.errorWithDetail("caught FileNotFoundException on writeEntry: ", e.getMessage(), "ConnectionHistoryFileWriter");
                    } catch (IOException e2) {
                        LogHelper.errorWithDetail("caught IOException on writeEntry: ", e2.getMessage(), "ConnectionHistoryFileWriter");
                    }
                }
                // The password candidates are rebuilt from the grown history on the next lookup.
                connectionHistory.filtered = false;
                EventHub.dispatchEvent(EventHub.Companion.getInstance(), EventType.EVENT_CONNECTION_HISTORY_IS_VALID);
                return;
            }
            Logger3.error("ConnectionHistory", "connection ended: ConnectionEntry for " + dyngateID + " not found");
            return;
        }
        return;
    }

    /**
     * Records file-transfer starts only; other session kinds are not added here.
     */
    public final void onSessionStarted(RemoteSessionBase remoteSessionBase) {
        Object target = this.target;
        if (remoteSessionBase instanceof FileTransferSession) {
            ConnectionHistoryManager connectionHistoryManager = (ConnectionHistoryManager) target;
            SessionInfo sessionInfo = ((SessionController) remoteSessionBase).getSessionInfo();
            ConnectionDescriptor connectionDescriptor = sessionInfo.connectionDescriptor;
            ConnectionHistory connectionHistory = connectionHistoryManager.getUiController();
            DyngateID dyngateID = sessionInfo.destClientId;
            String password = connectionDescriptor.password;
            String targetIp = connectionDescriptor.targetIp;
            boolean incoming = sessionInfo.incoming;
            connectionHistory.addConnection(dyngateID, password, ConnectionType.FileTransfer, targetIp, incoming);
            return;
        }
        return;
    }
}
