package app.core;

import android.content.SharedPreferences;

import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthenticationConnectionViewModel;

/**
 * The device-authentication prompt's state as the app component hands it to
 * DeviceAuthenticationService: the native connection view model the answers go to, and the
 * preferences the response keys are looked up in.
 */
public final class ViewModelHolder3 {
    public final SharedPreferences keyStore;
    public final IDeviceAuthenticationConnectionViewModel viewModel;

    public ViewModelHolder3(SharedPreferences keyStore, IDeviceAuthenticationConnectionViewModel viewModel) {
        this.keyStore = keyStore;
        this.viewModel = viewModel;
    }
}
