package app.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.ixnevan.remotecontrollib.swig.DeviceAuthenticationViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.IDeviceAuthenticationInstructionsFragmentViewModel;
import com.ixnevan.remotecontrollib.swig.IDeviceAuthenticationQrScannerActivityViewModel;

import java.util.Objects;

/**
 * The view-model factory of the device-authentication screens (ViewModelFactories.get(); the
 * instructions page names it ViewModelFactoryProvider.getFactory()): each view model wraps the
 * native model the device-authentication factory hands out. The page or activity asking is not
 * kept. A zero native pointer throws, as for the app component's device-authentication model.
 */
public final class ViewModelFactories {
    private static final ViewModelFactories instance = new ViewModelFactories();

    public static ViewModelFactories get() {
        return instance;
    }

    public DeviceAuthenticationInstructionsViewModel createDeviceAuthenticationInstructionsViewModel(Fragment fragment) {
        long pointer = DeviceAuthenticationViewModelFactorySWIGJNI.DeviceAuthenticationViewModelFactory_GetDeviceAuthenticationInstructionsFragmentViewModel();
        IDeviceAuthenticationInstructionsFragmentViewModel nativeModel = pointer == 0L ? null : new IDeviceAuthenticationInstructionsFragmentViewModel(pointer, true);
        return new DeviceAuthenticationInstructionsViewModel(Objects.requireNonNull(nativeModel));
    }

    public QrScannerViewModel createQrScannerViewModel(Activity activity) {
        long pointer = DeviceAuthenticationViewModelFactorySWIGJNI.DeviceAuthenticationViewModelFactory_GetDeviceAuthenticationQrScannerActivityViewModel();
        IDeviceAuthenticationQrScannerActivityViewModel nativeModel = pointer == 0L ? null : new IDeviceAuthenticationQrScannerActivityViewModel(pointer, true);
        return new QrScannerViewModel(Objects.requireNonNull(nativeModel));
    }
}
