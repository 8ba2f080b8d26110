/*
 * An abstract container fragment that shows a logged-in or logged-out child page, chosen by asking
 * the native login-state view model. It remembers the last login state and account name. A refresh
 * that sees either one change clears the back stack and swaps in the matching page. The view model
 * is created on attach. A weak listener that triggers a refresh is added on resume and removed on
 * pause and on view destruction. The remembered values survive through the saved-instance bundle.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.LicenseViewModelSWIGJNI
import java.lang.ref.WeakReference

abstract class LoginStateAwareFragment<T> : FragmentContainerFragment<T>() {
    private var viewModel: LoginStateViewModel? = null
    /**
     * This starts as Unknown, so the first refresh that sees Yes or No counts as a change.
     */
    private var loginState: LoginState? = LoginState.Unknown
    private var accountName: String? = ""
    /**
     * The lambda is held in a field so that one instance is both wrapped in the WeakReference and
     * matched by identity on removal. The field also keeps it strongly reachable while the
     * fragment lives.
     */
    private val listener: () -> Unit = { refreshLoginState() }

    /**
     * With no view model the query gives null, which is not true, so the logged-out page is
     * chosen.
     */
    final override fun createDefaultFragment(): ContainerPage {
        val vm = viewModel as LoginStateViewModel?
        val isLoggedIn =
            if (vm == null) null else ILoginStateAwareContainerViewModelSWIGJNI.ILoginStateAwareContainerViewModel_ShowLoggedInView(vm.loginStateViewModel.nativePtr, vm.loginStateViewModel)

        return if (isLoggedIn == true) createLoggedInFragment() else createLoggedOutFragment()
    }

    abstract fun createViewModel(host: ViewModelStoreOwner): LoginStateViewModel?

    abstract fun createLoggedInFragment(): ContainerPage

    abstract fun createLoggedOutFragment(): ContainerPage

    open fun onSaveState(bundle: Bundle) {}

    open fun onRestoreState(bundle: Bundle) {}

    open fun onLoginStateChanged(
        isLoginStateUpdated: Boolean,
        isLoggedIn: Boolean,
    ) {}

    final override fun onEmptyStackShown() {
        Logger3.info(TAG, "starting initial login fragment")
        clearBackStack()
    }

    /**
     * Compares the queried state and account name with the remembered ones. Any difference clears
     * the back stack and swaps in the matching child. While the state is saved the pages can't
     * change, so nothing is done: onResume refreshes.
     */
    fun refreshLoginState() {
        if (isStateSaved) return
        val vm = viewModel as LoginStateViewModel?
        val state = toLoginState(
            if (vm == null) null else ILoginStateAwareContainerViewModelSWIGJNI.ILoginStateAwareContainerViewModel_ShowLoggedInView(vm.loginStateViewModel.nativePtr, vm.loginStateViewModel),
        )
        // This is null when there is no view model. Compared with the initial empty string, that
        // null counts as a change.
        val accountName =
            if (vm == null) null else LicenseViewModelSWIGJNI.LicenseViewModel_GetAccountLoginName(vm.licenseViewModel.swigCPtr, vm.licenseViewModel)
        Logger3.info(TAG, "is logged in: $state")

        var loginStateUpdated = false
        if (loginState != state) {
            loginState = state
            loginStateUpdated = true
        }
        if (this.accountName != accountName) {
            this.accountName = accountName
            loginStateUpdated = true
        }
        // This is queried again, falling back to false when there is no view model. In that case
        // the state above is Unknown while the logged-out page is shown.
        val isLoggedIn =
            (viewModel as LoginStateViewModel?)?.let { ILoginStateAwareContainerViewModelSWIGJNI.ILoginStateAwareContainerViewModel_ShowLoggedInView(it.loginStateViewModel.nativePtr, it.loginStateViewModel) } ?: false
        if (loginStateUpdated) {
            Logger3.info(TAG, "login or account name change triggered")
            clearBackStack()
            if (isLoggedIn) {
                switchFragment(createLoggedInFragment(), true)
            } else {
                switchFragment(createLoggedOutFragment(), true)
            }
        }
        // This is called on every refresh that gets past the saved-state check, even when nothing
        // changed, with loginStateUpdated telling subclasses which case occurred.
        onLoginStateChanged(loginStateUpdated, isLoggedIn)
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is only created for an activity host. Otherwise it stays null, and every
        // query reads as not logged in.
        if (context is FragmentActivity) {
            viewModel = createViewModel(context as ViewModelStoreOwner)
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.apply {
            // A missing key or an unrecognized name both fall back to Unknown. The unrecognized
            // name is also logged.
            loginState =
                getString("savedloginstate")?.let {
                    try {
                        LoginState.valueOf(it)
                    } catch (ex: IllegalArgumentException) {
                        Logger3.logError(TAG, "could not restore previous login state: $it")
                        null
                    }
                } ?: LoginState.Unknown
            // This is null when the key is absent, which differs from the initial empty string.
            accountName = getString("savedaccountname")
            onRestoreState(this)
        }
    }

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel as LoginStateViewModel?
        val isLoggedIn =
            if (vm == null) null else ILoginStateAwareContainerViewModelSWIGJNI.ILoginStateAwareContainerViewModel_ShowLoggedInView(vm.loginStateViewModel.nativePtr, vm.loginStateViewModel)
        val state = toLoginState(isLoggedIn)
        // Only a logged-in state is kept from the restored state.
        if (state != LoginState.Yes) {
            // Example: the restored state is Yes and the query now says No. The state is reset to
            // Unknown, so the next refresh sees No as a change and swaps pages. A restored Yes
            // that still queries Yes is kept, and no swap happens unless the account name changed.
            loginState = LoginState.Unknown
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (viewModel as LoginStateViewModel?)?.let {
            // removeIf drops any matching entry that is still registered.
            it.listeners.removeIf { weakRef -> weakRef.get() === listener }
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("savedloginstate", loginState?.name)
        outState.putString("savedaccountname", accountName)
        onSaveState(outState)
    }

    /**
     * Removal here pairs with the add in onResume. A paused fragment gets no callbacks, and
     * repeated resumes do not pile up duplicate entries.
     */
    override fun onPause() {
        (viewModel as LoginStateViewModel?)?.let {
            it.listeners.removeIf { weakRef -> weakRef.get() === listener }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        (viewModel as LoginStateViewModel?)?.listeners?.add(WeakReference(listener))

        // This refresh catches any change that happened while the listener was not registered.
        refreshLoginState()
    }

    final override fun onNavigationChanged(
        dp: MenuKind,
        useLeftNavBar: Boolean,
    ) {
        // When logged out, the requested menu kind is ignored and NonScrollable is always used.
        val isLoggedIn =
            (viewModel as LoginStateViewModel?)?.let { ILoginStateAwareContainerViewModelSWIGJNI.ILoginStateAwareContainerViewModel_ShowLoggedInView(it.loginStateViewModel.nativePtr, it.loginStateViewModel) } ?: false
        super.onNavigationChanged(
            if (isLoggedIn) {
                dp
            } else {
                MenuKind.NonScrollable
            }, useLeftNavBar,
        )
    }

    companion object {
        private const val TAG = "LoginStateAwareFragmentContainer"

        fun toLoginState(isLoggedIn: Boolean?): LoginState =
            when (isLoggedIn) {
                true -> LoginState.Yes
                false -> LoginState.No
                null -> LoginState.Unknown
            }
    }
}
