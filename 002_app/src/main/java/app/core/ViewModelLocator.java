package app.core;

import com.ixnevan.remotecontrollib.swig.AccountViewModelBase;
import com.ixnevan.remotecontrollib.swig.AccountViewModelLocatorSWIGJNI;
import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModel;
import com.ixnevan.remotecontrollib.swig.InAppPurchaseViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrollib.swig.LogoutViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PartnerlistViewModelLocatorSWIGJNI;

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

    public static LogoutViewModel getLogoutViewModel() {
        long pointer = AccountViewModelLocatorSWIGJNI.AccountViewModelLocator_GetLogoutViewModel();
        return pointer == 0L ? null : new LogoutViewModel(pointer, true);
    }

    public static IInAppPurchaseViewModel getInAppPurchaseViewModel() {
        long pointer = InAppPurchaseViewModelFactorySWIGJNI.InAppPurchaseViewModelFactory_GetInAppPurchaseViewModel();
        // A zero native pointer means there is no view model and gives null. Otherwise the
        // wrapper is marked as owning the native object.
        if (pointer == 0L) {
            return null;
        }
        IInAppPurchaseViewModel model = new IInAppPurchaseViewModel();
        model.swigCMemOwn = true;
        model.nativePtr = pointer;
        return model;
    }

    /**
     * The partner list's details view model of one computer (UiUtils2's static of the same name,
     * written here too: the R8-merged UiUtils2 keeps it).
     */
    public static ComputerDetailsViewModel getComputerDetailsViewModel(PListComputerID id) {
        // A null id throws NullPointerException when its pointer is read.
        long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetComputerDetailsViewModel__SWIG_0(id.nativePtr,
                id);
        // A native pointer of 0 means there is no view model, and null is returned.
        if (cPtr == 0L) {
            return null;
        }
        return new ComputerDetailsViewModel(cPtr);
    }
}
