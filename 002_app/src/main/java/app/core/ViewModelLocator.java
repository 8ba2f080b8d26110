package app.core;

import com.ixnevan.remotecontrollib.swig.AccountViewModelBase;
import com.ixnevan.remotecontrollib.swig.AccountViewModelLocatorSWIGJNI;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;

/**
 * Hands out the native core's account-wide view models, each wrapped around the pointer the core
 * returns and owning it; null when the core has none.
 */
public final class ViewModelLocator {
    private ViewModelLocator() {
    }

    public static AccountViewModelBase getAccountViewModel() {
        long pointer = AccountViewModelLocatorSWIGJNI.AccountViewModelLocator_GetAccountViewModelBase();
        return pointer == 0L ? null : new AccountViewModelBase(pointer);
    }

    public static LicenseViewModel getLicenseViewModel() {
        long pointer = AccountViewModelLocatorSWIGJNI.AccountViewModelLocator_GetLicenseViewModel();
        if (pointer == 0L) {
            return null;
        }
        LicenseViewModel model = new LicenseViewModel();
        model.swigCMemOwn = true;
        model.swigCPtr = pointer;
        return model;
    }
}
