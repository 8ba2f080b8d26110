package app.core

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixnevan.remotecontrollib.swig.AccountViewModelFactorySWIGJNI
import com.ixnevan.remotecontrollib.swig.ILoggedInOnlineStateAwareContainerViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModel
import io.sentry.b5
import java.util.concurrent.CopyOnWriteArrayList

class PartnerListFragment2(@Suppress("UNUSED_PARAMETER") flags: Int) :
        LoginStateAwareFragment<NavigationItem>() {

    /**
     * Fragments are recreated through a no-argument constructor, and flags is ignored.
     */
    constructor() : this(0)

    lateinit var viewModel: OnlineStateContainerViewModel
    var onlineState: Boolean? = null
    var pendingCheck: b5? = null
    var lastLoginTime: Long = 0L
    val stateHolder = Domain(23.toByte())
    /**
     * target starts as DEFAULT and is reset to DEFAULT after each read in onLoginStateChanged.
     */
    val loginSourceState = ValueBox(12.toByte()).apply { target = NavigationTarget.DEFAULT }
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    val useVariantViews = LazyValue(FlagInitializer(21.toByte()))

    val onlineStateListener = ChildLifecycleCallbacks(this)

    override fun createViewModel(owner: StoreOwner): LoginStateViewModel? {
        // Without a current registry no view model is built, and null is returned after reporting.
        if (ServiceRegistry.current == null) {
            IllegalStateReporter.report("Required value was null.")
            return null
        }
        val provider = ViewModelLookup(
                owner.store(),
                InitializerFactory(DefaultViewModelInitializer(5.toByte()), 2.toByte()),
                ExtrasLookup.defaultExtras(owner)
        )
        val modelClass = OnlineStateContainerViewModel::class
        val className = modelClass.qualifiedName
        if (className == null) {
            IllegalStateReporter.report("Local and anonymous classes can not be ViewModels")
            return null
        }
        // The key follows the default ViewModelProvider key format, so a plain lookup by class
        // gets the same instance.
        viewModel = provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
                modelClass
        ) as OnlineStateContainerViewModel
        val handle = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetPLFragmentContainerLoginViewModel()
        val loginViewModel = if (handle != 0L) ILoginStateAwareContainerViewModel(handle) else null
        val loginFactory = InitializerFactory(LoginViewModelInitializer(loginViewModel!!, 2.toByte()), 2.toByte())
        return ViewModelLookup(
                owner.store(),
                loginFactory,
                ExtrasLookup.defaultExtras(owner)
        ).get("PL", LoginStateViewModel::class) as LoginStateViewModel
    }

    override fun createLoggedInFragment(): BaseFragment {
        val onlineStateModel = viewModel.onlineStateViewModel
        return createContentFor(
                ILoggedInOnlineStateAwareContainerViewModelSWIGJNI
                        .ILoggedInOnlineStateAwareContainerViewModel_ShowOnlineView(onlineStateModel.nativePtr, onlineStateModel)
        )
    }

    override fun createLoggedOutFragment(): MainTabFragment = MainTabFragment().apply {
        applyArguments(
                Bundle().apply {
                    putSerializable("LOGIN_SOURCE_KEY", LoginSource.BuddyList)
                }
        )
    }

    override fun navigationItem(): NavigationItem = NavigationItem.Partnerlist

    override fun onLoginStateChanged(
        nativeInvoker: Boolean,
        wasLoggedIn: Boolean,
    ) {
        val onlineStateModel = viewModel.onlineStateViewModel
        val showOnline = ILoggedInOnlineStateAwareContainerViewModelSWIGJNI
                .ILoggedInOnlineStateAwareContainerViewModel_ShowOnlineView(onlineStateModel.nativePtr, onlineStateModel)
        // reading the view factory fails while it is not initialized
        ViewFactoryHolder.viewFactory
        // Only the monitoring branch below shows this fragment.
        val monitoringFragment = MonitoringOverviewFragment()
        // Only a login not triggered natively rebuilds the content. Otherwise only the stored
        // online state is updated.
        if (wasLoggedIn && !nativeInvoker) {
            // The navigation source is used once: it is read here and then reset.
            val source = loginSourceState.target as NavigationTarget?
            loginSourceState.target = NavigationTarget.DEFAULT
            if (source == NavigationTarget.MonitoringOverview) {
                val currentFragment = currentChild()
                // If the monitoring overview is already showing, the normal online or offline
                // handling runs instead.
                if (currentFragment?.javaClass != MonitoringOverviewFragment::class.java) {
                    clearPendingCheck()
                    clearChildren()
                    // The content is shown first and the monitoring overview after it.
                    showChild(createContentFor(showOnline), true)
                    showChild(monitoringFragment, true)
                    onlineState = showOnline
                    return
                }
            }
            clearPendingCheck()
            val previousState = onlineState
            if (showOnline) {
                // The online view is rebuilt only if it is not already showing.
                if (previousState != true) {
                    val content = createContentFor(true)
                    clearChildren()
                    showChild(content, true)
                }
                onlineState = true
                return
            }
            // Already offline, so there is nothing to replace.
            if (previousState == false) return
            // With no connection, the offline view is shown at once without waiting.
            if (!ConnectivityCheck(requireHostContext()).isOnline()) {
                val content = createContentFor(false)
                clearChildren()
                showChild(content, true)
                onlineState = false
                return
            }
            // Within 8000 ms of the last resume, the offline decision is deferred by another 8000
            // ms and onlineState is left as it was. For example, resumed at 10000 ms and called at
            // 13000 ms gives 3000 < 8000, so the check waits.
            if (SystemClock.elapsedRealtime() - lastLoginTime < 8000L) {
                val check = b5(this, 29.toByte())
                pendingCheck = check
                mainHandler.postDelayed(check, 8000L)
                return
            }
            val content = createContentFor(false)
            clearChildren()
            showChild(content, true)
            onlineState = false
            return
        }
        // A delayed check still pending is dropped here.
        clearPendingCheck()
        onlineState = showOnline
    }

    override fun onRestoreState(bundle: Bundle) {
        onlineState = null
        // A missing key leaves null. Only "true", in any case, reads as true, so a saved "null"
        // restores as false.
        try {
            onlineState = bundle.getString("savedonlinestate")?.toBoolean()
        } catch (_: IllegalArgumentException) {}
    }

    override fun onSaveState(bundle: Bundle) {
        bundle.putString("savedonlinestate", onlineState.toString())
    }

    /**
     * With nothing pending, this only clears the field.
     */
    fun clearPendingCheck() {
        pendingCheck?.let(mainHandler::removeCallbacks)
        pendingCheck = null
    }

    fun refreshNested() {
        if (currentChild() is PartnerListFragment2) {
            (currentChild() as PartnerListFragment2).refreshNested()
        }
    }

    fun createContentFor(showOnline: Boolean): BaseFragment = if (showOnline) {
        // Every branch except the offline variant reads viewFactory first, so it fails early if
        // the factory is uninitialized.
        if (useVariantViews.value as Boolean) {
            ViewFactoryHolder.viewFactory
            OnlineVariantFragment()
        } else {
            ViewFactoryHolder.viewFactory
            OnlineFragment()
        }
    } else {
        if (useVariantViews.value as Boolean) {
            OfflineVariantFragment()
        } else {
            ViewFactoryHolder.viewFactory
            OfflineFragment()
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View {
        val dispatcher = childManager().lifecycleDispatcher
        (dispatcher.callbacks as CopyOnWriteArrayList<CallbackRegistration>)
                .add(CallbackRegistration(onlineStateListener, false))
        return layoutInflater.inflate(layoutId, viewGroup, false)
    }

    override fun onDetach() {
        superCalled = true
        clearPendingCheck()
        val dispatcher = childManager().lifecycleDispatcher
        val callbacks = dispatcher.callbacks as CopyOnWriteArrayList<CallbackRegistration>
        // The loop stops at the first match, so one registration is removed per detach.
        synchronized(callbacks) {
            val size = callbacks.size
            for (i in 0 until size) {
                if (callbacks[i].callback === onlineStateListener) {
                    callbacks.removeAt(i)
                    break
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any delayed offline check is cancelled along with the view.
        clearPendingCheck()
    }

    override fun onResume() {
        // This time starts the 8000 ms window used in onLoginStateChanged.
        lastLoginTime = SystemClock.elapsedRealtime()
        super.onResume()
    }
}
