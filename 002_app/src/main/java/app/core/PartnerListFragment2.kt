/*
 * Container fragment for the partner list that swaps its child page between an online list, an
 * offline page and a monitoring overview, with a login tab when logged out. createViewModel must
 * run first, because the other paths read viewModel's native ShowOnlineView answer.
 * onLoginStateChanged compares that answer with the remembered onlineState and replaces the child
 * only on a change. Going offline is deferred through a posted check when the fragment resumed
 * less than 8 seconds earlier. onlineState is kept across recreation as a string in the saved
 * bundle.
 */
package app.core

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ixnevan.remotecontrollib.swig.AccountViewModelFactorySWIGJNI
import com.ixnevan.remotecontrollib.swig.ILoggedInOnlineStateAwareContainerViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModel
import com.ixnevan.teamviewer.market.mobile.R

class PartnerListFragment2(@Suppress("UNUSED_PARAMETER") flags: Int) :
        LoginStateAwareFragment<ConnectAction>() {

    constructor() : this(0)

    lateinit var viewModel: OnlineStateContainerViewModel
    /**
     * null means no page has been chosen yet, so neither branch treats the current child as
     * already correct; true and false record the page last put in place.
     */
    var onlineState: Boolean? = null
    /**
     * Deferred offline check, kept so it can be removed from mainHandler before it runs.
     */
    var pendingCheck: Runnable? = null
    /**
     * Set from the elapsed-realtime clock in onResume; the offline switch is deferred while less
     * than 8000 ms have passed since then.
     */
    var lastLoginTime: Long = 0L
    val stateHolder = Domain(23.toByte())
    /**
     * Holds the page to open after login; each logged-in transition reads it and resets it to
     * DEFAULT.
     */
    val loginSourceState = ValueBox(12.toByte()).apply { target = NavigationTarget.DEFAULT }
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    val useVariantViews = lazy(FlagInitializer(21.toByte()))

    /**
     * Registered on the child fragment manager in onCreateView and removed in onDetach.
     */
    val onlineStateListener = ChildLifecycleCallbacks(this)

    /**
     * Makes two view models on the same owner: the online-state model under ViewModelProvider's
     * default key built from the qualified class name, and the login model under the key PL.
     */
    override fun createViewModel(owner: ViewModelStoreOwner): LoginStateViewModel? {
        // The app component must exist before any view model is built.
        if (AppComponents.component == null) {
            ErrorThrower2.throwIllegalArgument("Required value was null.")
            return null
        }
        val provider = ViewModelProvider(
                owner.viewModelStore,
                ViewModelFactory(OnlineStateContainerViewModelCreator(), 2.toByte()),
                CreationExtrasHelper.defaultExtras(owner)
        )
        val modelClass = OnlineStateContainerViewModel::class
        val className = modelClass.qualifiedName
        if (className == null) {
            ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
            return null
        }
        viewModel = provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
                modelClass
        ) as OnlineStateContainerViewModel
        // The native call returns a raw handle where 0 means no object; any other value is
        // wrapped.
        val handle = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetPLFragmentContainerLoginViewModel()
        val loginViewModel = if (handle != 0L) ILoginStateAwareContainerViewModel(handle) else null
        val loginFactory = ViewModelFactory(LoginStateViewModelCreator(loginViewModel!!), 2.toByte())
        return ViewModelProvider(
                owner.viewModelStore,
                loginFactory,
                CreationExtrasHelper.defaultExtras(owner)
        ).get("PL", LoginStateViewModel::class) as LoginStateViewModel
    }

    /**
     * Chooses the online or offline page from the native ShowOnlineView answer for the stored
     * online-state model.
     */
    override fun createLoggedInFragment(): ContainerPage {
        val onlineStateModel = viewModel.onlineStateViewModel
        return createContentFor(
                ILoggedInOnlineStateAwareContainerViewModelSWIGJNI
                        .ILoggedInOnlineStateAwareContainerViewModel_ShowOnlineView(onlineStateModel.nativePtr, onlineStateModel)
        )
    }

    /**
     * Login tab tagged with BuddyList under LOGIN_SOURCE_KEY so it knows where login started.
     */
    override fun createLoggedOutFragment(): MainTabFragment = MainTabFragment().apply {
        arguments =
                Bundle().apply {
                    putSerializable("LOGIN_SOURCE_KEY", LoginSource.BuddyList)
                }

    }

    override fun connectAction(): ConnectAction = ConnectAction.Partnerlist

    override fun onLoginStateChanged(
        nativeInvoker: Boolean,
        wasLoggedIn: Boolean,
    ) {
        val onlineStateModel = viewModel.onlineStateViewModel
        val showOnline = ILoggedInOnlineStateAwareContainerViewModelSWIGJNI
                .ILoggedInOnlineStateAwareContainerViewModel_ShowOnlineView(onlineStateModel.nativePtr, onlineStateModel)
        // reading the view factory fails while it is not initialized
        UiHelpers.sharedHolder ?: throw UninitializedPropertyAccessException("lateinit property viewFactory has not been initialized")
        val monitoringFragment = MonitoringOverviewFragment()
        // Only a logged-in state not raised from the native side runs the page logic. Otherwise
        // any deferred check is dropped and onlineState just records the native answer.
        if (wasLoggedIn && !nativeInvoker) {
            val source = loginSourceState.target as NavigationTarget?
            loginSourceState.target = NavigationTarget.DEFAULT
            // A pending MonitoringOverview target rebuilds the stack as list page then overview.
            // If the overview is already showing, the normal online/offline logic runs instead.
            if (source == NavigationTarget.MonitoringOverview) {
                val currentFragment = currentContainerFragment
                if (currentFragment?.javaClass != MonitoringOverviewFragment::class.java) {
                    clearPendingCheck()
                    clearBackStack()
                    switchFragment(createContentFor(showOnline), true)
                    switchFragment(monitoringFragment, true)
                    onlineState = showOnline
                    return
                }
            }
            clearPendingCheck()
            val previousState = onlineState
            // Online: the page is replaced only when the previous state was null or false.
            if (showOnline) {
                if (previousState != true) {
                    val content = createContentFor(true)
                    clearBackStack()
                    switchFragment(content, true)
                }
                onlineState = true
                return
            }
            // Already showing offline, so nothing changes.
            if (previousState == false) return
            // No internet: show the offline page at once.
            if (!InternetConnectivityCheck(requireContext().getSystemService(ConnectivityManager::class.java)).isInternetAvailable()) {
                val content = createContentFor(false)
                clearBackStack()
                switchFragment(content, true)
                onlineState = false
                return
            }
            // Internet is up but the last resume was under 8 s ago, e.g. 3000 ms, so
            // PartnerListOfflineCheck is posted for 8000 ms later and onlineState stays as it was.
            if (SystemClock.elapsedRealtime() - lastLoginTime < 8000L) {
                val check = PartnerListOfflineCheck(this)
                pendingCheck = check
                mainHandler.postDelayed(check, 8000L)
                return
            }
            // Internet is up and at least 8 s have passed since resume, so the offline page is
            // shown now.
            val content = createContentFor(false)
            clearBackStack()
            switchFragment(content, true)
            onlineState = false
            return
        }
        clearPendingCheck()
        onlineState = showOnline
    }

    override fun onRestoreState(bundle: Bundle) {
        onlineState = null
        try {
            // A missing key leaves null; String.toBoolean gives true only for "true", ignoring
            // case.
            onlineState = bundle.getString("savedonlinestate")?.toBoolean()
        } catch (_: IllegalArgumentException) {}
    }

    override fun onSaveState(bundle: Bundle) {
        // Stored as "true", "false" or "null".
        bundle.putString("savedonlinestate", onlineState.toString())
    }

    /**
     * Runs at each login-state change and on view teardown and detach, so a stale deferred check
     * cannot switch pages later.
     */
    fun clearPendingCheck() {
        pendingCheck?.let(mainHandler::removeCallbacks)
        pendingCheck = null
    }

    fun refreshNested() {
        if (currentContainerFragment is PartnerListFragment2) {
            (currentContainerFragment as PartnerListFragment2).refreshNested()
        }
    }

    /**
     * Online maps to PartnerListFragment and offline to BuddyListOfflineFragment; most branches
     * first require UiHelpers.sharedHolder to be set.
     */
    fun createContentFor(showOnline: Boolean): ContainerPage = if (showOnline) {
        if (useVariantViews.value as Boolean) {
            UiHelpers.sharedHolder ?: throw UninitializedPropertyAccessException("lateinit property viewFactory has not been initialized")
            PartnerListFragment()
        } else {
            UiHelpers.sharedHolder ?: throw UninitializedPropertyAccessException("lateinit property viewFactory has not been initialized")
            PartnerListFragment()
        }
    } else {
        if (useVariantViews.value as Boolean) {
            BuddyListOfflineFragment()
        } else {
            UiHelpers.sharedHolder ?: throw UninitializedPropertyAccessException("lateinit property viewFactory has not been initialized")
            BuddyListOfflineFragment()
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View {
        // Unregistering first keeps a re-created view from adding the same listener a second time.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(onlineStateListener)
        childFragmentManager.registerFragmentLifecycleCallbacks(onlineStateListener, false)
        return layoutInflater.inflate(R.layout.fragment_container, viewGroup, false)
    }

    override fun onDetach() {
        super.onDetach()
        clearPendingCheck()
        // The loop stops at the first match, so one registration is removed per detach (androidx's
        // unregisterFragmentLifecycleCallbacks, which R8 had inlined).
        childFragmentManager.unregisterFragmentLifecycleCallbacks(onlineStateListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearPendingCheck()
    }

    override fun onResume() {
        // Stamps the resume time before super.onResume, which starts the 8-second grace window
        // used by onLoginStateChanged.
        lastLoginTime = SystemClock.elapsedRealtime()
        super.onResume()
    }
}
