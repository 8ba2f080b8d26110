/*
 * Builds login data for a remote-control connection from an ID the user entered. Each method makes
 * sure settings are initialized and parses the ID. An invalid ID, or one equal to the device's own
 * ID, is logged, shown as a toast when an app context exists, and answered with null. Otherwise
 * the method wraps the parsed ID's string form in a LoginDataProvider. The three methods differ
 * only in the password, the three boolean flags and the optional timeout or extra value they pass
 * along.
 */
package app.core;

import android.content.Context;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.util.Objects;

public final class RemoteControlSessionFactory {

    /**
     * Returns null for a refused ID, so callers must check for it; a null password is sent as an
     * empty string. Only the 8 bit of defaultsMask is read.
     */
    public static LoginDataProvider newLoginDataWithPassword(int defaultsMask, String id, String password, String extra) {
        LoginDataProvider loginDataRemoteControl;
        // bit 8 of the mask means the caller left the last argument at its default
        if ((defaultsMask & 8) != 0) {
            extra = null;
        }
        // Settings are initialized before parsing and before the own-ID lookup reads them.
        Settings.instance.ensureInitialized();
        DyngateID parseDyngateId = ComposeUtils3.parseDyngateId(id);
        if (!parseDyngateId.IsValid()) {
            Logger3.error("SessionLoginDataRemoteControl", "exception caught on creation: invalid ID - " + id);
            Context context = AppHelper.appContext;
            if (context != null) {
                AppHelper.showToastResource(context, R.string.tv_IDS_STATUS_MSG_NOROUTE_IdNotFound);
            } else {
                Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
            }
            // null means no session should start; the user has already seen the reason if a toast
            // could be shown.
            return null;
        } else if (Settings.getOwnDyngateId().equals(parseDyngateId)) {
            Logger3.error("SessionLoginDataRemoteControl", "Tried to connect to own ID.");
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
            // All three flags are false, there is no timeout, and the optional extra goes last.
            loginDataRemoteControl = new LoginDataProvider(Objects.requireNonNull(parseDyngateId.toString()), password, false, false, false, null, extra);
            return loginDataRemoteControl;
        }
    }

    /**
     * Same checks as newLoginDataWithPassword; here the second flag is true and the timeout is
     * passed boxed in the sixth position, with no extra value.
     */
    public static LoginDataProvider newLoginDataWithTimeout(long timeout, String id, String password) {
        Settings.instance.ensureInitialized();
        DyngateID parseDyngateId = ComposeUtils3.parseDyngateId(id);
        if (!parseDyngateId.IsValid()) {
            Logger3.error("SessionLoginDataRemoteControl", "exception caught on creation: invalid ID - ".concat(id));
            Context context = AppHelper.appContext;
            if (context != null) {
                AppHelper.showToastResource(context, R.string.tv_IDS_STATUS_MSG_NOROUTE_IdNotFound);
            } else {
                Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
            }
            return null;
        } else if (Settings.getOwnDyngateId().equals(parseDyngateId)) {
            Logger3.error("SessionLoginDataRemoteControl", "Tried to connect to own ID.");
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
            // The long timeout is autoboxed to fill the object-typed slot that the other methods
            // leave null.
            return new LoginDataProvider(Objects.requireNonNull(parseDyngateId.toString()), password, false, true, false, timeout, null);
        }
    }

    /**
     * Variant for a bare ID: empty password, first flag set, and neither timeout nor extra.
     */
    public static LoginDataProvider newLoginDataForId(String id) {
        Settings.instance.ensureInitialized();
        // A null id throws NullPointerException here, before any parsing or toast.
        Objects.requireNonNull(id);
        DyngateID parseDyngateId = ComposeUtils3.parseDyngateId(id);
        if (!parseDyngateId.IsValid()) {
            Logger3.error("SessionLoginDataRemoteControl", "exception caught on creation: invalid ID - " + id);
            Context context = AppHelper.appContext;
            if (context != null) {
                AppHelper.showToastResource(context, R.string.tv_IDS_STATUS_MSG_NOROUTE_IdNotFound);
            } else {
                Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
            }
            return null;
        } else if (Settings.getOwnDyngateId().equals(parseDyngateId)) {
            Logger3.error("SessionLoginDataRemoteControl", "Tried to connect to own ID.");
            Context context = AppHelper.appContext;
            if (context != null) {
                AppHelper.showToastResource(context, R.string.tv_IDS_STATUS_ConnectToOwnID);
            } else {
                Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
            }
            return null;
        } else {
            return new LoginDataProvider(Objects.requireNonNull(parseDyngateId.toString()), "", true, false, false, null, null);
        }
    }
}
