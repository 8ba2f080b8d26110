/*
 * Publishes the formatted client ID through LiveData. The constructor registers a settings
 * listener and sets the initial value, and onCleared removes that listener from the registry and
 * from the native side.
 */
package app.core;

import android.util.SparseArray;

import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.settings.Settings;

public final class SettingsIdObserver extends androidx.lifecycle.ViewModel {
    public final Settings settings;
    public final androidx.lifecycle.MutableLiveData idValue;
    public final SettingsIdListener settingsListener;


    public SettingsIdObserver(Settings settings) {

        settings.getClass();

        this.settings = settings;

        this.idValue = new androidx.lifecycle.MutableLiveData();

        this.settingsListener = new SettingsIdListener(this);

        settings.registerListener(this.settingsListener);

        // LiveData.setValue must run on the main thread, so this view model has to be built there.
        this.idValue.setValue(Settings.getClientId().toFormattedId());
    }


    @Override
    public final void onCleared() {
        final Settings settings = this.settings;
        final SettingsIdListener settingsListener = this.settingsListener;

        final int n;
        final SettingsListenerRegistry siblingCallbackList = settings.listeners;

        settingsListener.getClass();

        // If the native library is not loaded, clearing leaves the listener registered.
        if (!NativeLibTvExt.libLoaded) {
            return;
        }
        // The int returned on removal keys both the SparseArray entry dropped under the registry
        // lock and the native unregister call.
        n = siblingCallbackList.removeListener2(settingsListener);

        synchronized (siblingCallbackList) {
            final SparseArray target = (SparseArray) siblingCallbackList.target;
            target.remove(n);
        }

        final Settings.Companion companion = Settings.companionInstance;
        Settings.Companion.unregister(n);
    }
}
