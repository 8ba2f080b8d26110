/*
 * An Android view model that mirrors the native license model's account into a state flow. It
 * registers a change callback with the native model and re-reads the account on each signal, and
 * also once at construction. onCleared disconnects the callback and releases the native model.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.AccountViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrollib.swig.LicenseViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public final class LicenseViewModelWrapper extends androidx.lifecycle.ViewModel {
    public final VoidSignalCallback callback;
    public final kotlinx.coroutines.flow.MutableStateFlow accountState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new AccountPreferenceState(null, null, null));
    /**
     * A read-only view of accountState for collectors; only refreshAccountState writes the
     * underlying flow.
     */
    public final kotlinx.coroutines.flow.StateFlow scope = kotlinx.coroutines.flow.FlowKt.asStateFlow(accountState);
    public final LicenseViewModel viewModel;

    public LicenseViewModelWrapper(LicenseViewModel licenseViewModel) {
        this.viewModel = licenseViewModel;
        this.callback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(() -> {
            // TaskDispatcher2 case 2's body: the native model changed, so the account state is read again.
            refreshAccountState();
            return kotlin.Unit.INSTANCE;
        });
        // Registration passes both the callback's native pointer and the Java callback object.
        LicenseViewModelSWIGJNI.LicenseViewModel_RegisterForChanges(licenseViewModel.swigCPtr, licenseViewModel,
                VoidSignalCallback.getCPtr(this.callback), this.callback);
        // An initial read fills the flow at once instead of waiting for the first change signal.
        refreshAccountState();
    }

    @Override
    public final void onCleared() {
        // The callback is disconnected before the native model is released, so no signal runs
        // against a released model.
        this.callback.Disconnect();
        this.viewModel.release();
    }

    public final void refreshAccountState() {
        LicenseViewModel licenseViewModel = this.viewModel;
        String accountName = LicenseViewModelSWIGJNI.LicenseViewModel_GetAccountName(licenseViewModel.swigCPtr, licenseViewModel);
        kotlinx.coroutines.flow.MutableStateFlow state = this.accountState;
        // A null or empty account name counts as signed out and resets all three fields to null,
        // which drops a stale license name and picture URL.
        if (accountName == null || accountName.length() == 0) {
            AccountPreferenceState accountPreferenceState = (AccountPreferenceState) state.getValue();
            accountPreferenceState.getClass();
            state.setValue(new AccountPreferenceState(null, null, null));
            return;
        }
        AccountPreferenceState accountPreferenceState2 = (AccountPreferenceState) state.getValue();
        accountPreferenceState2.getClass();
        String licenseSimpleName = LicenseViewModelSWIGJNI.LicenseViewModel_GetLicenseSimpleName(licenseViewModel.swigCPtr, licenseViewModel);
        String pictureUrl = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetPictureUrl();
        // Unlike AccountStateReducer, this stores the license name and picture URL as returned,
        // keeping empty strings.
        state.setValue(new AccountPreferenceState(accountName, licenseSimpleName, pictureUrl));
    }
}
