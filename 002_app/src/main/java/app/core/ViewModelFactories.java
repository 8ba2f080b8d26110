package app.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixnevan.remotecontrollib.swig.DeviceAuthenticationViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.IDeviceAuthenticationInstructionsFragmentViewModel;
import com.ixnevan.remotecontrollib.swig.IDeviceAuthenticationQrScannerActivityViewModel;
import com.ixnevan.remotecontrolviewmodellib.session.ShowHelpActivityViewModel;
import com.ixnevan.teamviewerlib.event.EventHub;

import common.ShowHelpViewModel;

import java.util.Objects;

/**
 * The view-model factory of the device-authentication screens (ViewModelFactories.get(); the
 * instructions page names it ViewModelFactoryProvider.getFactory()): each view model wraps the
 * native model the device-authentication factory hands out. The page or activity asking is not
 * kept. A zero native pointer throws, as for the app component's device-authentication model.
 * It also hands out the help screen's two view models (ShowHelpActivity names this factory
 * ViewModelFactoryProvider.getViewModelFactory(), its help page RcViewModelFactoryManager.getInstance()),
 * kept in the owner's ViewModelStore.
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

    /** The help screen's model: it tells the screen the session's partner once that session ends. */
    public ShowHelpActivityViewModel getShowHelpActivityViewModel(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new ShowHelpActivityViewModel(EventHub.getInstance(), ConnectionManager.instance));
            }
        }).get(ShowHelpActivityViewModel.class);
    }

    /** The help page's model (input mode, "don't show again", close). */
    public ShowHelpViewModel getShowHelpViewModel(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner).get(ShowHelpViewModel.class);
    }
}
