/*
 * A one-argument function whose kind byte picks one of five actions on a MainSettingsViewModel.
 * Kinds 0 and 3 log a failed account deletion or sign-out and launch a follow-up task in the view
 * model's scope. Kinds 1 and 2 refresh logged-in flags in the view model's uiState from the native
 * logout and delete-account models. These four cases ignore the argument and return
 * SentinelMarker.INSTANCE. Any other kind maps the passed AccountUiState to a copy filled from the
 * native license model and returns that copy.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.AccountViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.DeleteAccountViewModel;
import com.ixnevan.remotecontrollib.swig.DeleteAccountViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrollib.swig.LicenseViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.LogoutViewModel;
import com.ixnevan.remotecontrollib.swig.LogoutViewModelSWIGJNI;

import kotlin.jvm.functions.Function1;

public final class AccountStateReducer implements Function1 {
    /**
     * Kinds 0 to 3 are the side-effect cases; any other value selects the state-mapping default.
     */
    public final byte kind;
    public final MainSettingsViewModel viewModel;

    public AccountStateReducer(MainSettingsViewModel mainSettingsViewModel, byte b) {
        this.kind = b;
        this.viewModel = mainSettingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        MainSettingsViewModel mainSettingsViewModel = this.viewModel;
        switch (b) {
            case 0:
                Logger3.error("AccountViewModel", "Error during deleting account");
                // After a failed deletion, a MainSettingsTask of kind 3 is launched on the view
                // model's scope.
                CoroutineUtils.launch(CoroutineUtils.viewModelScope(mainSettingsViewModel), null, null, new MainSettingsTask(mainSettingsViewModel, null, (byte) 3), 3);
                return sentinelMarker;
            case 1: {
                // Two successive copies: the first stores the logout model's enabled flag, and the
                // second builds on that write to set the combined flag.
                StateCell uiState = mainSettingsViewModel.uiState;
                AccountUiState current = (AccountUiState) uiState.getValue();
                current.getClass();
                LogoutViewModel logoutViewModel = mainSettingsViewModel.logoutViewModel;
                uiState.setState(AccountUiState.copy(current, null, null, null, null, false, false, false,
                        LogoutViewModelSWIGJNI.LogoutViewModel_IsEnabled(logoutViewModel.swigCPtr, logoutViewModel), false, null, 895));
                // The state is read again rather than reusing current, so this copy starts from
                // the state just set and keeps the first write.
                StateCell uiState2 = mainSettingsViewModel.uiState;
                AccountUiState current2 = (AccountUiState) uiState2.getValue();
                current2.getClass();
                DeleteAccountViewModel deleteAccountViewModel = mainSettingsViewModel.deleteAccountViewModel;
                // This flag is true when logout is enabled or when the delete-account model
                // reports a logged-in account.
                uiState2.setState(AccountUiState.copy(current2, null, null, null, null, false, false,
                        LogoutViewModelSWIGJNI.LogoutViewModel_IsEnabled(logoutViewModel.swigCPtr, logoutViewModel)
                        || DeleteAccountViewModelSWIGJNI.DeleteAccountViewModel_IsAccountLoggedIn(deleteAccountViewModel.derivedNativePtr, deleteAccountViewModel),
                        false, false, null, 959));
                // The enabled flag is queried from native a third time; when logout is disabled, a
                // LoginStateTask is launched with true.
                if (!LogoutViewModelSWIGJNI.LogoutViewModel_IsEnabled(logoutViewModel.swigCPtr, logoutViewModel)) {
                    CoroutineUtils.launch(CoroutineUtils.viewModelScope(mainSettingsViewModel), null, null, new LoginStateTask(mainSettingsViewModel, true, null, (byte) 0), 3);
                }
                return sentinelMarker;
            }
            case 2: {
                StateCell uiState = mainSettingsViewModel.uiState;
                AccountUiState current = (AccountUiState) uiState.getValue();
                current.getClass();
                DeleteAccountViewModel deleteAccountViewModel = mainSettingsViewModel.deleteAccountViewModel;
                // This mirrors case 1 in swapped order: the delete-account logged-in flag is
                // stored first, then the combined flag is rebuilt from a fresh read.
                uiState.setState(AccountUiState.copy(current, null, null, null, null, false, false, false, false,
                        DeleteAccountViewModelSWIGJNI.DeleteAccountViewModel_IsAccountLoggedIn(deleteAccountViewModel.derivedNativePtr, deleteAccountViewModel), null, 767));
                StateCell uiState2 = mainSettingsViewModel.uiState;
                AccountUiState current2 = (AccountUiState) uiState2.getValue();
                current2.getClass();
                LogoutViewModel logoutViewModel = mainSettingsViewModel.logoutViewModel;
                uiState2.setState(AccountUiState.copy(current2, null, null, null, null, false, false,
                        LogoutViewModelSWIGJNI.LogoutViewModel_IsEnabled(logoutViewModel.swigCPtr, logoutViewModel)
                        || DeleteAccountViewModelSWIGJNI.DeleteAccountViewModel_IsAccountLoggedIn(deleteAccountViewModel.derivedNativePtr, deleteAccountViewModel),
                        false, false, null, 959));
                return sentinelMarker;
            }
            case 3:
                Logger3.error("AccountViewModel", "Error during sign out");
                // After a failed sign-out, the same LoginStateTask is launched with false, where
                // case 1 passes true.
                CoroutineUtils.launch(CoroutineUtils.viewModelScope(mainSettingsViewModel), null, null, new LoginStateTask(mainSettingsViewModel, false, null, (byte) 0), 3);
                return sentinelMarker;
            default: {
                // The argument must be an AccountUiState; any other object fails the cast with
                // ClassCastException.
                AccountUiState state = (AccountUiState) obj;
                LicenseViewModel licenseViewModel = mainSettingsViewModel.licenseViewModel;
                String accountName = LicenseViewModelSWIGJNI.LicenseViewModel_GetAccountName(licenseViewModel.swigCPtr, licenseViewModel);
                // Null and empty strings both end up as null, so the state has a single absent
                // value; for example, an empty account name is stored as null.
                if (accountName == null) {
                    accountName = "";
                }
                String str = null;
                if (accountName.length() == 0) {
                    accountName = null;
                }
                String accountLoginName = LicenseViewModelSWIGJNI.LicenseViewModel_GetAccountLoginName(licenseViewModel.swigCPtr, licenseViewModel);
                if (accountLoginName == null) {
                    accountLoginName = "";
                }
                if (accountLoginName.length() == 0) {
                    accountLoginName = null;
                }
                String licenseSimpleName = LicenseViewModelSWIGJNI.LicenseViewModel_GetLicenseSimpleName(licenseViewModel.swigCPtr, licenseViewModel);
                if (licenseSimpleName == null) {
                    licenseSimpleName = "";
                }
                // The same rule is written inverted for the license name: str stays null unless
                // the name has text.
                if (licenseSimpleName.length() != 0) {
                    str = licenseSimpleName;
                }
                String pictureUrl = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetPictureUrl();
                // An empty picture URL is stored as null as well.
                if (pictureUrl.length() == 0) {
                    pictureUrl = null;
                }
                // The four looked-up values are returned in a copy of the given state; this branch
                // does not write uiState itself.
                return AccountUiState.copy(state, accountName, accountLoginName, str, pictureUrl, false, false, false, false, false, null, 1008);
            }
        }
    }
}
