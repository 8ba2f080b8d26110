/*
 * Reacts to remote session start and end callbacks in one of two modes picked by the mode byte:
 * mode 0 keeps connection history, and any other mode drives the in-app review prompt. In history
 * mode, a file transfer start adds a running entry. The matching end moves it into the history
 * list, appends a fixed-width line to the history file when a stream is open, clears the filtered
 * flag and dispatches EVENT_CONNECTION_HISTORY_IS_VALID. In review mode, a start resets the review
 * flags, and an end may post a notification and launch the review flow. The target is cast per
 * mode, so it must match the mode.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.ixnevan.activereviews.InAppReviewLauncher;
import com.ixnevan.remotecontrollib.mru.ConnectionHistoryManager;
import com.ixnevan.teamviewer.market.mobile.R;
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

public final class SessionLifecycleHandler {
    public final byte mode;
    public final Object target;

    public SessionLifecycleHandler(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    /**
     * Called when a session ends. In history mode the session info decides whether anything is
     * recorded. In review mode the session class, duration and end reason decide whether a review
     * is requested.
     */
    public final void onSessionEnded(RemoteSessionBase remoteSessionBase, SessionEndReason sessionEndReason) {
        byte b = this.mode;
        String sessionLabel = null;
        Object obj = this.target;
        switch (b) {
            case 0:
                ConnectionHistoryManager connectionHistoryManager = (ConnectionHistoryManager) obj;
                SessionInfo info = remoteSessionBase.getSessionInfo();
                if (info.shouldRecordHistory()) {
                    // All edits below go through the manager's UI controller: its running list,
                    // its history list and its file writer.
                    ConnectionHistory connectionHistory = connectionHistoryManager.getUiController();
                    DyngateID dyngateID = info.destClientId;
                    // Every entry ended here gets the Ended state, which is also the state the
                    // file-writing condition below checks for.
                    ConnectionHistoryState connectionHistoryState = ConnectionHistoryState.Ended;
                    String targetIp = info.connectionDescriptor.targetIp;
                    String details = info.details;
                    Logger3.debug("ConnectionHistory", "************ connection with: " + dyngateID + " ended **********************");
                    List activeEntries = connectionHistory.runningConnections;
                    ConnectionEntryWithIPs endedEntry = null;
                    // entries with the placeholder ID are matched by their target IP
                    if (dyngateID.equals(ConnectionEntryWithIPs.DYNGATE_ID)) {
                        // Only the first running entry whose target IP equals the session's target
                        // IP is taken.
                        Iterator it = activeEntries.iterator();
                        while (it.hasNext()) {
                            ConnectionEntryWithIPs entry = (ConnectionEntryWithIPs) it.next();
                            if (ObjectUtils.equal(entry.targetIp, targetIp)) {
                                // The removal is followed at once by a break, so the iterator is
                                // never advanced over the changed list.
                                connectionHistory.runningConnections.remove(entry);
                                endedEntry = entry;
                                break;
                            }
                        }
                    } else {
                        Iterator it = activeEntries.iterator();
                        while (it.hasNext()) {
                            ConnectionEntryWithIPs entry = (ConnectionEntryWithIPs) it.next();
                            // Real IDs are matched by DyngateID equality, again stopping at the
                            // first match.
                            if (entry.dynGateId.equals(dyngateID)) {
                                connectionHistory.runningConnections.remove(entry);
                                endedEntry = entry;
                                break;
                            }
                        }
                    }
                    // With no match, nothing is stored or written; only an error is logged below.
                    if (endedEntry != null) {
                        endedEntry.endTime = new Date();
                        endedEntry.sessionResult = connectionHistoryState;
                        endedEntry.comment = details;
                        // The add is synchronised on the history list itself, serialising it with
                        // any other block that locks the same list.
                        synchronized (connectionHistory.history) {
                            connectionHistory.history.add(endedEntry);
                        }
                        ConnectionHistoryFileWriter fileWriter = connectionHistory.storage;
                        DateFormat dateFormat = fileWriter.dateFormat;
                        String labelText = "";
                        BufferedOutputStream bufferedOutputStream = fileWriter.stream;
                        // A line is written only when the writer has an open stream and the entry
                        // ended normally; a null stream skips the file silently.
                        if (!(bufferedOutputStream == null || endedEntry.sessionResult != ConnectionHistoryState.Ended)) {
                            String startText = "";
                            Date startTime = endedEntry.startTime;
                            if (startTime != null) {
                                startText = dateFormat.format(startTime);
                            }
                            // Guards against a null formatter result, so every column below is a
                            // non-null string.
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
                            // The session label column comes from the current transport of the
                            // global session manager, not from the ended session. With no
                            // transport or no info, the column stays empty.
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
                            // Placeholder-ID entries are written under their target IP and the
                            // others under their ID, matching how they were looked up above.
                            if (endedEntry.dynGateId.equals(ConnectionEntryWithIPs.DYNGATE_ID)) {
                                sb.append(targetIpText);
                                // Each column takes its text plus (32 minus its length) spaces;
                                // for example, a 12-character IP gets 20 spaces, so the next
                                // column starts at offset 32.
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
                            // The details text is written last inside braces, and each line ends
                            // with CR LF. A null comment would be appended as the text null.
                            sb.append('{');
                            sb.append(detailsText);
                            sb.append("}\r\n");
                            // The line is encoded as UTF-8, so a non-ASCII value takes more bytes
                            // than characters and the byte widths of the columns can exceed 32.
                            byte[] bytes = sb.toString().getBytes(kotlin.text.Charsets.UTF_8);
                            // Write failures are only logged, so the candidates are still rebuilt
                            // and the event still fires.
                            try {
                                bufferedOutputStream.write(bytes);
                                // Flushed for each entry, so the line reaches the file before the
                                // event is dispatched.
                                bufferedOutputStream.flush();
                            } catch (FileNotFoundException e) {
                                LogHelper.errorWithDetail("caught FileNotFoundException on writeEntry: ", e.getMessage(), "ConnectionHistoryFileWriter");
                            } catch (IOException e2) {
                                LogHelper.errorWithDetail("caught IOException on writeEntry: ", e2.getMessage(), "ConnectionHistoryFileWriter");
                            }
                        }
                        // The password candidates are rebuilt from the grown history on the next lookup.
                        connectionHistory.filtered = false;
                        // Listeners are told the history changed only after both the list and the
                        // file were updated.
                        EventHub.dispatchEvent(EventHub.Companion.getInstance(), EventType.EVENT_CONNECTION_HISTORY_IS_VALID);
                        return;
                    }
                    Logger3.error("ConnectionHistory", "connection ended: ConnectionEntry for " + dyngateID + " not found");
                    return;
                }
                return;
            default:
                // Review mode acts only for RemoteControlSession and its subclasses, as checked by
                // isAssignableFrom.
                InAppReviewLauncher inAppReviewLauncher = (InAppReviewLauncher) obj;
                if (RemoteControlSession.class.isAssignableFrom(remoteSessionBase.getClass())) {
                    Context remoteControlApplication = inAppReviewLauncher.application;
                    long time = new Date().getTime();
                    Date startTime = remoteSessionBase.getSessionInfo().startDate;
                    // Whole seconds since the session start date. A missing start date uses the
                    // current time and gives 0; a start 95500 ms ago gives 95.
                    long durationSeconds = (time - (startTime == null ? time : startTime.getTime())) / 1000L;
                    // Requires a pending review, a duration the helper accepts, and an end by the
                    // user or a confirmed end; any other reason returns with no changes.
                    if (inAppReviewLauncher.reviewPending && inAppReviewLauncher.sessionDurationHelper.IsSessionDurationConditionSatisfied(durationSeconds) && (sessionEndReason == SessionEndReason.ByUser || sessionEndReason == SessionEndReason.Confirmed)) {
                        // The empty default makes a user who was never prompted differ from any
                        // non-null version name.
                        String lastPromptedVersion = inAppReviewLauncher.preferences.getString("LAST_VERSION_PROMPTED_FOR_REVIEW", "");
                        String versionName = inAppReviewLauncher.getVersionName();
                        // Skips when no version name is available or the stored version equals the
                        // current one; it also needs reviewCompleted, which is still set from the
                        // session start.
                        if (versionName != null && !ObjectUtils.equal(lastPromptedVersion, versionName) && inAppReviewLauncher.reviewCompleted) {
                            inAppReviewLauncher.reviewRequested = true;
                            // The notification and the review launch are tried only after a failed
                            // review; otherwise only reviewRequested is left set.
                            if (inAppReviewLauncher.reviewFailed) {
                                // The notification is built only when the session event sink has
                                // no target.
                                if (inAppReviewLauncher.sessionEventSink.target == null) {
                                    String title = remoteControlApplication.getResources().getString(R.string.active_review_notification_title);
                                    String content = remoteControlApplication.getResources().getString(R.string.active_review_notification_content);
                                    String tickerTitle = remoteControlApplication.getResources().getString(R.string.active_review_notification_title);
                                    NotificationChannelType notificationChannelType = NotificationChannelType.ACTIVE_REVIEW_NOTIFICATION;
                                    Notification buildNotification = TvNotification.buildNotification(remoteControlApplication, title, content, tickerTitle, R.drawable.tv_notification_icon, true, false, TvNotification.getLaunchIntent(remoteControlApplication), 37, notificationChannelType, false, true);
                                    buildNotification.flags |= 16;
                                    // With no NotificationManager the notification is dropped with
                                    // an error, but launchInAppReview below still runs.
                                    NotificationManager notificationManager = (NotificationManager) remoteControlApplication.getSystemService("notification");
                                    if (notificationManager == null) {
                                        Logger3.error("TVNotificationManager", "showNotification: NotificationManager is NULL");
                                    } else {
                                        // On Android TV, a builder is recovered from the
                                        // notification and given a recommendation category, a
                                        // large icon and a color.
                                        if (new ComputerAlertsController(remoteControlApplication).isAndroidTv()) {
                                            Notification.Builder recoverBuilder = Notification.Builder.recoverBuilder(remoteControlApplication, buildNotification);
                                            recoverBuilder.setCategory("recommendation");
                                            recoverBuilder.setLargeIcon(BitmapFactory.decodeResource(remoteControlApplication.getResources(), R.drawable.tv_icon_recommendation));
                                            recoverBuilder.setColor(remoteControlApplication.getColor(R.color.tv_colorRecommendation));
                                        }
                                        // Posted with a null tag and id 19; a later post with the
                                        // same tag and id replaces it.
                                        notificationManager.notify(null, 19, buildNotification);
                                    }
                                }
                                inAppReviewLauncher.launchInAppReview();
                            }
                            // Cleared whenever the version check passes, so a second qualifying
                            // end before the next start does not prompt again.
                            inAppReviewLauncher.reviewCompleted = false;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Session start callback. History mode records only file transfer sessions; review mode resets
     * the per-session review flags.
     */
    public final void onSessionStarted(RemoteSessionBase remoteSessionBase) {
        byte b = this.mode;
        Object obj = this.target;
        switch (b) {
            case 0:
                if (remoteSessionBase instanceof FileTransferSession) {
                    ConnectionHistoryManager connectionHistoryManager = (ConnectionHistoryManager) obj;
                    SessionInfo sessionInfo = ((SessionController) remoteSessionBase).getSessionInfo();
                    ConnectionDescriptor connectionDescriptor = sessionInfo.connectionDescriptor;
                    ConnectionHistory connectionHistory = connectionHistoryManager.getUiController();
                    DyngateID dyngateID = sessionInfo.destClientId;
                    String password = connectionDescriptor.password;
                    String targetIp = connectionDescriptor.targetIp;
                    boolean incoming = sessionInfo.incoming;
                    // Adds a running FileTransfer entry with the destination ID, password, target
                    // IP and direction, which onSessionEnded later matches by ID or IP.
                    connectionHistory.addConnection(dyngateID, password, ConnectionType.FileTransfer, targetIp, incoming);
                    return;
                }
                return;
            default:
                InAppReviewLauncher inAppReviewLauncher = (InAppReviewLauncher) obj;
                // Each start clears the requested and failed flags and sets completed, arming the
                // end-of-session check again.
                inAppReviewLauncher.reviewRequested = false;
                inAppReviewLauncher.reviewFailed = false;
                inAppReviewLauncher.reviewCompleted = true;
                return;
        }
    }
}
