package app.core;

import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrollib.swig.LicenseViewModelSWIGJNI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The native change callbacks of MainActivityViewModel (wrapped into VoidSignalCallbacks); mode
 * selects the model that changed. (Called ViewModelCallback where it is created: that name belongs
 * to the device-options callback.)
 */
public final class MainViewModelCallback implements Function0 {
    public final byte mode;
    public final MainActivityViewModel viewModel;

    public MainViewModelCallback(MainActivityViewModel viewModel, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        MainActivityViewModel viewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                // Partner-list synchronization changed.
                viewModel.updateSynchronizationError();
                break;
            case 1:
                // The login-state-aware container changed.
                viewModel.notifyLoggedInView();
                break;
            default: {
                // The license changed: keep the account names the shortcut dialogs use.
                LicenseViewModel licenseModel = viewModel.licenseModel;
                String accountName = LicenseViewModelSWIGJNI.LicenseViewModel_GetAccountName(licenseModel.swigCPtr, licenseModel);
                String loginName = LicenseViewModelSWIGJNI.LicenseViewModel_GetAccountLoginName(licenseModel.swigCPtr, licenseModel);
                viewModel.accountName = accountName != null ? accountName : "";
                viewModel.fallbackAccount = loginName != null ? loginName : "";
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
