/*
 * Holds the remote ID, access token, user name and password of a pending connection and starts it
 * when connect runs. connect normalizes the ID through its numeric value, initializes settings,
 * and rejects an invalid ID or the device's own ID with a toast or log. Otherwise it builds a
 * ContactSession, checks that it is ready, posts a progress dialog on the main executor and passes
 * the session to ConnectionManager. Every path that returns normally ends by clearing
 * ConnectionQueue.pending.
 */
package app.core;

import android.content.Context;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public final class PendingTv13Connection implements ContextListener {
    public final String remoteId;
    public final String accessToken;
    public final String userName;
    public final String password;

    public PendingTv13Connection(String remoteId, String accessToken, String userName, String password) {
        // Each getClass call rejects a null argument with NullPointerException before any field is
        // set.
        remoteId.getClass();
        accessToken.getClass();
        userName.getClass();
        password.getClass();
        this.remoteId = remoteId;
        this.accessToken = accessToken;
        this.userName = userName;
        this.password = password;
    }

    @Override
    public final boolean isAvailable() {
        // Always reports availability, so callers never skip this connection.
        return true;
    }

    @Override
    public final void connect(Context context) {
        ContactSession dyngateOutgoingLoginData;
        context.getClass();
        Logger3.info("PendingConnectionTv13Scheme", "Start TV13 connection");
        // The ID text is parsed and turned into a long, and idText is that number's decimal form,
        // so the session receives the normalized number rather than the raw input.
        long remoteIdValue = ComposeUtils3.parseDyngateId(this.remoteId).ToLong();
        String user = this.userName;
        user.getClass();
        String pass = this.password;
        pass.getClass();
        String token = this.accessToken;
        token.getClass();
        String idText = String.valueOf(remoteIdValue);
        // Settings are initialized before getOwnDyngateId is read below.
        Settings.instance.initialize();
        idText.getClass();
        DyngateID parsedId = ComposeUtils3.parseDyngateId(idText);
        // An invalid ID is logged and shown as a no-route toast when an app context exists; the
        // session stays null.
        if (!parsedId.IsValid()) {
            Logger3.error("SessionLoginDataOutgoingRaapi", "exception caught on creation: invalid ID - ".concat(idText));
            Context appContext = AppHelper.appContext;
            if (appContext != null) {
                AppHelper.showToastResource(appContext, (int) R.string.tv_IDS_STATUS_MSG_NOROUTE_IdNotFound);
            } else {
                Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
            }
            dyngateOutgoingLoginData = null;
        } else if (!Settings.getOwnDyngateId().equals(parsedId)) {
            dyngateOutgoingLoginData = new ContactSession(idText, token, user, pass);
        } else {
            Logger3.error("SessionLoginDataOutgoingRaapi", "Tried to connect to own ID.");
            Context appContext = AppHelper.appContext;
            if (appContext != null) {
                AppHelper.showToastResource(appContext, (int) R.string.tv_IDS_STATUS_ConnectToOwnID);
            } else {
                Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
            }
            dyngateOutgoingLoginData = null;
        }
        if (dyngateOutgoingLoginData == null) {
            Logger3.error("ComputerConnector", "creating session failed");
        } else if (!dyngateOutgoingLoginData.isReady()) {
            Logger3.error("Connector", "Invalid login data!");
        } else {
            Object[] os = new Object[0];
            // The progress dialog is queued on the main executor before connect is called, so it
            // is requested while the connection starts.
            TaskExecutor.MAIN.execute(new ProgressDialogTask(R.string.tv_connectingPleaseWait, os));
            ConnectionManager connectionManager = ConnectionManager.instance;
            if (connectionManager != null) {
                connectionManager.connect(dyngateOutgoingLoginData);
            } else {
                // An uninitialized ConnectionManager throws; throw null keeps the compiler from
                // falling through, and the pending queue is not cleared on this path.
                ObjectUtils.throwUninitialized("instance");
                throw null;
            }
        }
        // Cleared on success and on each logged failure alike, so a rejected request does not stay
        // queued.
        ConnectionQueue.pending.clear();
    }
}
