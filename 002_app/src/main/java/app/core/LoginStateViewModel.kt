package app.core

import androidx.lifecycle.ViewModel
import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModel
import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.LicenseViewModel
import com.ixnevan.remotecontrollib.swig.LicenseViewModelSWIGJNI
import com.ixnevan.swigcallbacklib.SignalCallbackFactory
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The view model of a login-state container (LoginStateAwareFragment): the native login-state model
 * (whether the logged-in page is shown) and the licence model (the account login name). A change of
 * either calls every listener still alive; the listeners are held weakly, so a container keeps its
 * own listener. Written from its callers (the containers and DispatchCallable kind 2).
 */
class LoginStateViewModel(
    @JvmField val loginStateViewModel: ILoginStateAwareContainerViewModel,
    @JvmField val licenseViewModel: LicenseViewModel,
) : ViewModel() {
    @JvmField
    val listeners: MutableList<WeakReference<() -> Unit>> = CopyOnWriteArrayList()

    private val loginStateCallback = SignalCallbackFactory.instance.voidSignalCallback { notifyListeners() }
    private val licenseCallback = SignalCallbackFactory.instance.voidSignalCallback { notifyListeners() }

    init {
        ILoginStateAwareContainerViewModelSWIGJNI.ILoginStateAwareContainerViewModel_RegisterForChanges(
            loginStateViewModel.nativePtr, loginStateViewModel, com.ixnevan.swigcallbacklib.VoidSignalCallback.getCPtr(loginStateCallback), loginStateCallback,
        )
        LicenseViewModelSWIGJNI.LicenseViewModel_RegisterForChanges(
            licenseViewModel.swigCPtr, licenseViewModel, com.ixnevan.swigcallbacklib.VoidSignalCallback.getCPtr(licenseCallback), licenseCallback,
        )
    }

    /** Calls each listener still alive; an exception of one is logged and the others still run. */
    fun notifyListeners() {
        for (reference in listeners) {
            try {
                reference.get()?.invoke()
            } catch (e: Exception) {
                Logger3.error("LoginAwareContainerViewModel", e)
            }
        }
    }

    override fun onCleared() {
        loginStateCallback.Disconnect()
        licenseCallback.Disconnect()
    }
}
