package app.core

import androidx.lifecycle.ViewModel
import com.ixnevan.remotecontrollib.swig.AccountViewModelFactorySWIGJNI
import com.ixnevan.remotecontrollib.swig.ILoggedInOnlineStateAwareContainerViewModel

/**
 * The partner list container's logged-in view model: the native model that says whether the online
 * partner list or the offline page shows (ShowOnlineView), from the account view-model factory's
 * logged-in partner-list container model; released when the view model is cleared. Written from its
 * caller (PartnerListFragment2).
 */
class OnlineStateContainerViewModel(@JvmField val onlineStateViewModel: ILoggedInOnlineStateAwareContainerViewModel) : ViewModel() {
    override fun onCleared() {
        onlineStateViewModel.release()
    }
}

/**
 * Makes the partner list container's OnlineStateContainerViewModel over the native logged-in container
 * model (a handle of 0 from the factory fails here, as the login model's does in the container). The role
 * of DefaultViewModelInitializer kind 5 (R8-merged, absent); PartnerListFragment2 hands it to its
 * ViewModelFactory.
 */
class OnlineStateContainerViewModelCreator : () -> OnlineStateContainerViewModel {
    override fun invoke(): OnlineStateContainerViewModel {
        val handle = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetPLLoggedInContainerLoginViewModel()
        var model: ILoggedInOnlineStateAwareContainerViewModel? = null
        if (handle != 0L) {
            model = ILoggedInOnlineStateAwareContainerViewModel()
            model.swigCMemOwn = true
            model.nativePtr = handle
        }
        return OnlineStateContainerViewModel(model!!)
    }
}
