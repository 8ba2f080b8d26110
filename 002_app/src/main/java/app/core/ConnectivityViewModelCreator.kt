package app.core

import androidx.lifecycle.ViewModelProvider
import com.ixnevan.remotecontrollib.swig.AccountViewModelFactorySWIGJNI
import com.ixnevan.remotecontrollib.swig.IConnectivityStateViewModel

/**
 * Makes the partner list offline page's ConnectivityViewModel from the native connectivity model,
 * the page's network-state view model and the application's resources: the role of kind 5 of the
 * R8-merged DispatchFunction4 (the page names it ViewModelFactory(components, page, 5)), written
 * beside it with the same body.
 */
class ConnectivityViewModelCreator(
    private val components: ViewModelFactoryHolder,
    private val fragment: BuddyListOfflineFragment,
) : () -> ConnectivityViewModel {
    override fun invoke(): ConnectivityViewModel {
        val pointer = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetConnectivityStateViewModel()
        var connectivityModel: IConnectivityStateViewModel? = null
        if (pointer != 0L) {
            connectivityModel = IConnectivityStateViewModel()
            connectivityModel.swigCMemOwn = true
            connectivityModel.nativePtr = pointer
        }
        // A zero native pointer leaves the model null, and this throws.
        requireNotNull(connectivityModel)
        val networkState = ViewModelProvider(fragment, ViewModelFactory({ NetworkStateViewModel() }, 2))[NetworkStateViewModel::class.java]
        return ConnectivityViewModel(connectivityModel, networkState, components.application.resources)
    }
}
