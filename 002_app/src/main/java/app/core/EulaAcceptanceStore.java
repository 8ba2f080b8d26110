package app.core;

import android.content.SharedPreferences;

/**
 * What the EULA screen changes when the user accepts: the preferences (KEY_EULA_ACCEPTED) and the
 * network controller, whose network stays off while the EULA is pending (ViewModelStepper case 18,
 * the accept step, sets the flag, clears eulaPending and starts the network). This is the
 * (preferences, controller) role of the R8-merged TaggedHolder (kind 19; the EULA view model calls
 * it its DataStore). The main screen accepts through it when the legal agreement reports
 * RESULT_OK (MainActivity).
 */
public final class EulaAcceptanceStore {
    public final SharedPreferences preferences;
    public final NetworkController networkController;

    public EulaAcceptanceStore(SharedPreferences preferences, NetworkController networkController) {
        preferences.getClass();
        networkController.getClass();
        this.preferences = preferences;
        this.networkController = networkController;
    }

    /**
     * The accept step (ViewModelStepper case 18, R8-merged): the acceptance is stored before the
     * pending flag is cleared, then the network is started.
     */
    public void accept() {
        PreferenceUtils.putBoolean(this.preferences, "KEY_EULA_ACCEPTED", true);
        this.networkController.eulaPending = false;
        this.networkController.networkControl.start(false);
    }
}
