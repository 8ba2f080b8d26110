package app.core;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.ixnevan.teamviewerlib.swig.tvaccount.IAccountAndroid;
import com.ixnevan.teamviewerlib.swig.tvbackendcontainer.BackendContainerAndroid;

/**
 * Gives sessions the application context. The last context handed to a holder is kept in the
 * static field, so code without a holder can still reach it. It also names this device and the
 * signed-in account the way a session announces them to the partner.
 */
public final class AppContextHolder {
    public static Context context;

    public AppContextHolder(Context context) {
        context.getClass();
        AppContextHolder.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The application context this holder gives sessions. */
    public Context getAppContext() {
        return context;
    }

    /**
     * The name the user gave this device in the system settings, or its model when it has none.
     */
    public String getDeviceName() {
        String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        return name != null ? name : Build.MODEL;
    }

    /** The name this side announces as its participant: the signed-in account's display name, else this device's name. */
    public String getParticipantName() {
        String accountName = getAccountName();
        return accountName.length() > 0 ? accountName : getDeviceName();
    }

    /**
     * The display name of the signed-in account; empty when no account is signed in.
     */
    public static String getAccountName() {
        IAccountAndroid account = BackendContainerAndroid.GetInstance().GetAccount();
        if (account != null && account.IsLoggedIn()) {
            return account.GetDisplayName();
        }
        return "";
    }
}
