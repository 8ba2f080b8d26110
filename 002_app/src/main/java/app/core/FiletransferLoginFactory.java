package app.core;

import android.content.Context;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.util.Objects;

/**
 * Builds the login data of a file-transfer connection to a partner ID (the callers' SessionFactory4
 * .createSession / FiletransferLoginFactory.create). As RemoteControlSessionFactory does for remote
 * control, it rejects an ID that does not parse to a valid DyngateID or that is this device's own
 * ID: it logs the reason, shows a toast when an app context exists, and returns null.
 */
public final class FiletransferLoginFactory {
    private FiletransferLoginFactory() {
    }

    /**
     * A null password is sent as an empty string.
     */
    public static FileTransferSessionParams create(String id, String password) {
        int i = FileTransferSessionParams.DEFAULT_FLAGS;
        Settings.instance.ensureInitialized();
        DyngateID parseDyngateId = ComposeUtils3.parseDyngateId(id);
        if (!parseDyngateId.IsValid()) {
            Logger3.error("SessionLoginDataFiletransfer", "exception caught on creation: invalid ID - " + id);
            Context context = AppHelper.appContext;
            if (context != null) {
                AppHelper.showToastResource(context, R.string.tv_IDS_STATUS_MSG_NOROUTE_IdNotFound);
            } else {
                Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
            }
            return null;
        } else if (Settings.getOwnDyngateId().equals(parseDyngateId)) {
            Logger3.error("SessionLoginDataFiletransfer", "Tried to connect to own ID.");
            Context context = AppHelper.appContext;
            if (context != null) {
                AppHelper.showToastResource(context, R.string.tv_IDS_STATUS_ConnectToOwnID);
            } else {
                Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
            }
            return null;
        } else {
            if (password == null) {
                password = "";
            }
            return new FileTransferSessionParams(Objects.requireNonNull(parseDyngateId.toString()), password);
        }
    }
}
