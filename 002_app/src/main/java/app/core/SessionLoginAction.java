/*
 * Starts a session to a target ID when performed, but only for the RemoteSupport connection mode.
 * It parses the ID and rejects an invalid ID, or the device's own ID, with a log entry and a
 * toast. Otherwise it builds a connection request from the ID and the two login values and checks
 * that request. It then posts a please-wait toast to the main thread and hands the request to the
 * shared session manager.
 */
package app.core;

import android.content.Context;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;

import java.util.Objects;

public final class SessionLoginAction implements ContextListener {
    public final String targetId;
    public final ConnectionMode connectionMode;
    public final String primaryLoginValue;
    public final String secondaryLoginValue;

    public SessionLoginAction(String targetId, ConnectionMode connectionMode, String primaryLoginValue, String secondaryLoginValue) {
        this.targetId = targetId;
        this.connectionMode = connectionMode;
        this.primaryLoginValue = primaryLoginValue;
        this.secondaryLoginValue = secondaryLoginValue;
    }

    @Override
    public final void perform(Context context) {
        // The thread check runs first, even for modes that return straight after it.
        UiThreadGuard.check();
        if (connectionMode != ConnectionMode.RemoteSupport) {
            return;
        }
        int sessionType = RemoteControlRequest.SESSION_TYPE;
        // Settings are loaded here so that ownDyngateId can be read below.
        Settings.instance.ensureLoaded();
        String targetId = this.targetId;
        DyngateID id = ComposeUtils3.parseDyngateId(targetId);
        IConnectionDescription description;
        if (!id.IsValid()) {
            Logger3.error("SessionLoginDataOutgoingTVC", "exception caught on creation: invalid ID - ".concat(targetId));
            Context toastContext = ToastUtils.applicationContext;
            // Without an application context, a log entry is written instead of the toast.
            if (toastContext != null) {
                ToastUtils.showToast(toastContext, R.string.tv_IDS_STATUS_MSG_NOROUTE_IdNotFound);
            } else {
                Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
            }
            description = null;
        } else if (!Settings.ownDyngateId().equals(id)) {
            // The request uses the parsed ID's string form, not the raw input text.
            description = new RemoteControlRequest(Objects.requireNonNull(id.toString()), this.primaryLoginValue, secondaryLoginValue);
        } else {
            Logger3.error("SessionLoginDataOutgoingTVC", "Tried to connect to own ID.");
            Context toastContext = ToastUtils.applicationContext;
            if (toastContext != null) {
                ToastUtils.showToast(toastContext, R.string.tv_IDS_STATUS_ConnectToOwnID);
            } else {
                Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
            }
            description = null;
        }
        if (description == null) {
            Logger3.error("ComputerConnector", "creating session failed");
            return;
        }
        // A request for a valid ID can still fail its own validity check, and that also stops the
        // connect.
        if (!description.isValid()) {
            Logger3.error("Connector", "Invalid login data!");
            return;
        }
        Object[] formatArgs = new Object[0];
        ThreadKind.MAIN.post(new ToastRunnable(R.string.tv_connectingPleaseWait, formatArgs));
        SessionManager manager = SharedUtils.connector;
        // Without a session manager the method never reaches connect, because it throws here.
        if (manager == null) {
            ObjectUtils.throwUninitialized("instance");
            throw null;
        }
        manager.connect(description);
    }
}
