package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModel
import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModelSWIGJNI
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The in-app purchase container's view model (InAppPurchaseContainerViewModel,
 * named PurchaseStateHolder by its callers AppViewModelFactory / TaskDispatcher kind 28; its body
 * is not in the tree, written from InAppPurchaseLoginFragment and InAppPurchaseNavigator). It
 * reads the account's state from the native in-app purchase view model and hands the container
 * the next page ([destinations], each one once). Only the native licence check says the account
 * is licensed (the stand-in core activates no licence, so never); a purchase is reported by the
 * store's purchase page, which with the billing stand-in (stubs/billing) never completes one.
 */
class PurchaseStateHolder(val viewModel: IInAppPurchaseViewModel?) : ViewModel() {
    private val destinationChannel = Channel<InAppPurchaseDestination>(Channel.BUFFERED)

    /** The pages to show, in order; each is handed out once. */
    val destinations: Flow<InAppPurchaseDestination> = destinationChannel.receiveAsFlow()

    /** Whether the account is signed in. */
    fun isAccountLoggedIn(): Boolean {
        val model = viewModel ?: return false
        return IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_IsAccountLoggedIn(model.nativePtr, model)
    }

    /** Whether a signed-in account already has its licence: it needs none. */
    fun hasActiveLicense(): Boolean {
        val model = viewModel ?: return false
        return isAccountLoggedIn() &&
            !IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_DoesAccountNeedALicense(model.nativePtr, model)
    }

    /** On a fresh start: an account that holds a licence closes the screen with "active_license". */
    fun refresh() {
        if (hasActiveLicense()) {
            navigate(ActiveLicenseDestination)
        }
    }

    /**
     * The plans page asked to go on to a purchase: a licensed account is done, a signed-in one sees
     * the store's products, any other signs in first.
     */
    fun onLoginRequested() {
        when {
            hasActiveLicense() -> navigate(ActiveLicenseDestination)
            isAccountLoggedIn() -> navigate(ProductListDestination)
            else -> navigate(LoginDestination)
        }
    }

    /** A page reported a completed purchase. */
    fun onPurchaseSuccessful() {
        navigate(PurchaseSuccessfulDestination)
    }

    /** A page asked for the free plan: the current plan page. */
    fun onShowFreePlan() {
        navigate(CurrentPlanDestination)
    }

    private fun navigate(destination: InAppPurchaseDestination) {
        viewModelScope.launch { destinationChannel.send(destination) }
    }

    override fun onCleared() {
        viewModel?.release()
    }
}
