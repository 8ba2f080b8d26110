package o;

import android.content.Context;

import com.ixnevan.teamviewerlib.swig.tvaccount.IAccountAndroid;
import com.ixnevan.teamviewerlib.swig.tvbackendcontainer.BackendContainerAndroid;

/**
 * What the app settings screen (SettingsFragment) shows: the signed-in or signed-out account
 * entries, the device authentication entry and the input method entry. Written from its one caller;
 * the sign-in state is the native core's account.
 */
public final class SettingsViewModel {
    public final Context context;

    public SettingsViewModel(Context context) {
        this.context = context;
    }

    /** The account entries are part of this app's settings. */
    public final boolean isAccountFeatureEnabled() {
        return true;
    }

    /** True while no account is signed in. */
    public final boolean isSignedOut() {
        IAccountAndroid account = BackendContainerAndroid.GetInstance().GetAccount();
        return account == null || !account.IsLoggedIn();
    }

    /** Device authentication approves connections for the signed-in account, so it needs one. */
    public final boolean isDeviceAuthenticationAvailable() {
        return !isSignedOut();
    }

    /** The input method can be chosen on every device this app runs on. */
    public final boolean isInputMethodSupported() {
        return true;
    }
}
