/*
 * Builds the connect screen as a Compose view tied to a ConnectViewModel held at activity scope,
 * and sends its callbacks for quick connect, sign-in and crash reports to the view model or to new
 * activities. onCreateView must run first: it stores the view model, registers the menu provider
 * and back handler against the view lifecycle, and fills the view model's lastSession. onEvent
 * takes an access point and does one of three things: it toggles a favorite request on a group
 * member view model, wakes a managed device, or starts a session connection on the IO dispatcher.
 * A failed lookup sets the view model's error flag. showStatusBanner turns a banner state into
 * snackbar visuals, and the two Indefinite states also set the loading flag.
 */
package app.core

import kotlin.Unit

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDevicesV2MemberId
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.remotecontrolviewlib.activity.WebLoginActivity
import com.ixnevan.teamviewer.market.mobile.R
import java.util.IllegalFormatException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Fragment showing the connect screen.
 */
class ConnectFragment : BaseFragment2(), ConnectTypeProvider, DialogHost, MenuProvider, MemberListener, EventSink2 {

    /**
     * Assigned in onCreateView and null before that, so onStart, onEvent and connectShortcut use
     * safe calls and leave the view model alone until a view exists.
     */
    var connectViewModel: ConnectViewModel? = null
    /**
     * Set through setController; when no controller has been set, the navigation calls in
     * onCreateView are skipped.
     */
    var itemInteractionHandler: NavigationListener? = null

    /**
     * Session feedback object created in onEvent for a member id and passed to
     * ConnectionFeedbackHook; each Long access point replaces it.
     */
    var pendingRequest: ConnectionFeedbackUiFactory? = null

    /**
     * Whether the subscribe button is shown in the menu.
     */
    var shoppingCartButtonVisible = false

    val eventHandler = ConnectEventHandler(this)

    /**
     * Pending work of an earlier connection attempt, cancelled when the next access point arrives.
     */
    val cancellables = Cancellables()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Navigation is switched off and the non-scrollable menu kind selected before the view
        // model is built.
        itemInteractionHandler?.setNavigationEnabled(false)
        itemInteractionHandler?.onNavigationChanged(MenuKind.NonScrollable, false)
        val activity = activity
        if (activity is MainActivity) {
            // Toolbar mode and empty title apply only when the host is MainActivity; any other
            // host keeps its toolbar.
            activity.setToolbarMode(7)
            activity.setTitle("")
        }

        // checkNotNull throws IllegalStateException while the app component is unset, so the view
        // cannot be created before that component exists.
        val viewModelFactory = checkNotNull(AppComponents.component)
        val ex = this.requireActivity()
        val factory = ViewModelFactory(ConnectViewModelFactory(viewModelFactory), 2)
        // The owner is the activity, not the fragment, so the same ConnectViewModel instance
        // outlives view recreation and is returned to any caller that asks the activity's provider
        // for this class.
        val vm = ViewModelProvider(ex, factory)[ConnectViewModel::class.java]
        connectViewModel = vm
        val thiz = this
        // Registering with viewLifecycleOwner removes the menu provider when the view is
        // destroyed, so a recreated view does not add the menu items a second time.
        ex.addMenuProvider(thiz, viewLifecycleOwner)
        // While the quick connect field is expanded the bottom bar is hidden (8 is View.GONE, 0 is
        // View.VISIBLE).
        vm.expandedFlag.observe(viewLifecycleOwner) { expanded ->
            val host = thiz.activity
            if (host is MainActivity) {
                host.setBottomBarVisibility(if (expanded) 8 else 0)
            }
        }
        // Bound to the view lifecycle, so the back callback goes away with the view; the handler
        // receives the view model and this fragment.
        ex.onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackNavigationHandler(vm, this, 0))

        val context = requireContext()
        val packageId = context.getString(R.string.tv_package_id_qs)
        val downloadUrl = context.getString(R.string.tv_url_download_mobile_apps_web_page)
        val packageHelper = PackageHelper(context, false)
        // Gathers what the view model needs to point the user to the other app: its package id,
        // web download page, market link, context and a PackageHelper.
        val lastSession = ConnectState()
        lastSession.packageId = packageId
        lastSession.downloadUrl = downloadUrl
        lastSession.context = context
        lastSession.packageHelper = packageHelper
        // Falls back to the unformatted pattern if formatting fails
        lastSession.marketUrl = try {
            String.format(Locale.getDefault(), "market://details?id=%s", packageId)
        } catch (e: IllegalFormatException) {
            Logger3.error("StringHelperFuncs", "formatString() ${e.message} with format=market://details?id=%s")
            "market://details?id=%s"
        }
        // Replaced on every view creation, so the view model holds the context of the latest view.
        vm.lastSession = lastSession

        // collectAsState subscribes to uiState while the composition is active, so the content
        // recomposes on each new state.
        return ComposeView(requireContext()).apply {
            setContent {
                val uiState by vm.uiState.collectAsState()
                // The quick connect and request support callbacks read quickSupportDisclaimerSeen
                // from the uiState of the latest recomposition. Sign-in first dismisses the dialog
                // and then opens WebLoginActivity. Both crash dialog paths end with recordCrash,
                // so the dialog is cleared whether or not a mail app was found.
                ConnectFragmentContent(
                    authBannerType = uiState.authBannerType,
                    showAuthBanner = uiState.isAuthBannerVisible,
                    connectEnabled = uiState.isConnectEnabled,
                    onQuickConnectDismissRequested = { vm.dismissExpanded() },
                    onQuickConnectExpandRequested = { vm.expand() },
                    onQuickConnectClicked = { sessionCode ->
                        vm.connectQuick(
                            sessionCode,
                            uiState.quickSupportDisclaimerSeen
                        )
                    },
                    sessionCodeValid = uiState.isQuickConnectEnabled,
                    sessionCodeHint = uiState.quickConnectSessionHint,
                    showRequestSupportButton = uiState.showRequestSupportButton,
                    onRequestSupportCallback = {
                        vm.getOnRequestSupportSelectedCommand().invoke(uiState.quickSupportDisclaimerSeen)
                    },
                    showSignInDialog = uiState.showSignInDialog,
                    onSignInDialogDismissed = { vm.dismissSignInDialog() },
                    onSignInRequested = {
                        vm.dismissSignInDialog()
                        startActivity(Intent(requireContext(), WebLoginActivity::class.java))
                    },
                    showCrashDialog = uiState.shouldShowCrashDialog,
                    onCrashDialogDismissed = { vm.recordCrash() },
                    onCrashLogSendRequested = {
                        try {
                            // When no app handles the crash log intent, a long toast is shown
                            // instead, and recordCrash still runs afterwards.
                            startActivity(MailHelper.createCrashLogIntent(requireContext()))
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(requireContext(), R.string.tv_sendEmail_ActivityNotFoundException, Toast.LENGTH_LONG).show()
                        }
                        vm.recordCrash()
                    },
                )
            }
        }
    }

    /**
     * Callable without a fragment instance; showStatusBanner's limit actions use it with the
     * context they were given.
     */
    companion object {
        /**
         * Starts a new activity within the scope of a given context.
         * @param context The context to start the new activity in.
         * @param url The url passed to the started activity.
         */
        fun launchActivityFromContext(
            context: Context,
            url: String
        ) {
            // Throws with this message when UiHelpers.sharedHolder is null; the holder's value is
            // not used otherwise.
            UiHelpers.sharedHolder ?: throw UninitializedPropertyAccessException("lateinit property viewFactory has not been initialized")
            val intent = SessionViewFactory.createWebViewIntent(context, url)
            // Assigning replaces any flags the intent already had; FLAG_ACTIVITY_NEW_TASK lets a
            // context that is not an activity start it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * This screen always reports the plain Connect action.
     */
    override fun getConnectType() = ConnectAction.Connect

    override fun setController(controller: NavigationListener?) {
        itemInteractionHandler = controller
    }

    /**
     * Registers for banner changes, checks the login state and refreshes the UI state.
     */
    override fun onStart() {
        super.onStart()
        connectViewModel?.run {
            // Runs on every start, followed by a login state check; update applies refreshUiState
            // atomically, so a state change made at the same time is not lost.
            bannerViewModel.RegisterForChanges(connectCallback)
            onLoginStateChanged()
            _uiStateFlow.update { refreshUiState(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        ActivityTracker.getInstance()
        // Paired with onPause, which reports the same fragment as paused.
        ActivityTracker.onFragmentResumed(this)
    }

    /**
     * Handles click events on the options menu.
     * @param item The clicked menu item.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        // Returning true marks the click as handled; any other item id returns false, so other
        // menu providers may handle it.
        when {
            item.itemId == R.id.connect_fragment_settings_button -> {
                StatisticsReporter.report(StatisticsEvent2.SettingsClicked)
                // Throws when UiHelpers.sharedHolder is null, before the settings intent is built.
                UiHelpers.sharedHolder ?: throw UninitializedPropertyAccessException("lateinit property viewFactory has not been initialized")
                // By class name while the settings screen is not in the build.
                val intent = Intent().setClassName(requireContext(), "com.ixnevan.remotecontrolviewlib.activity.SettingsActivity")
                startActivity(intent)
                return true
            }
            item.itemId == R.id.connect_fragment_subscribe_button -> {
                StatisticsReporter.report(StatisticsEvent2.CartClicked)
                val intent = AlignmentMath.createPurchaseIntent(activity)
                // The purchase intent is dropped when none is created or the activity is not the
                // MainActivity (whose purchase launcher starts it). The click still counts as consumed.
                if (intent != null) {
                    val activity = activity
                    val launcher = if (activity is MainActivity) activity else null
                    launcher?.purchaseLauncher?.launch(intent)
                }
                return true
            }
        }
        // Items this fragment does not own are left to other menu providers.
        return false
    }

    override fun onPause() {
        super.onPause()
        ActivityTracker.getInstance()
        ActivityTracker.onFragmentPaused(this)
    }

    /**
     * Handles the connection attempt after a successful onboarding.
     * @param nativeAccessPoint A member id ([Long]), a [ShortcutConnection] or a session code ([String]).
     */
    override fun onEvent(nativeAccessPoint: Any?) {
        // A null access point is ignored and earlier pending work is kept.
        if (nativeAccessPoint != null) {
            // Earlier pending work is cancelled before the type is checked, so only the latest
            // attempt goes on.
            cancellables.cancelAll()
            when (nativeAccessPoint) {
                is Long -> {
                    val factory = checkNotNull(AppComponents.component)
                    // A Long is taken as the id of a Computer member whose group member view model
                    // is looked up.
                    val disposable =
                        factory.getGroupMemberViewModel(
                            this,
                            MemberType.Computer,
                            nativeAccessPoint
                        )
                    val holder =
                        UiHelpers.sharedHolder
                            ?: throw UninitializedPropertyAccessException("lateinit property viewFactory has not been initialized")
                    // The new session object is stored before the lookup result is checked, so it
                    // replaces pendingRequest even when no view model is found.
                    pendingRequest = holder.createSession()
                    // The cast throws ClassCastException if the result is not a
                    // GroupMemberViewModel2; a null result falls through to the error flag.
                    if (disposable != null) {
                        (disposable as GroupMemberViewModel2).memberData.toggleFavoriteRequest(ConnectionFeedbackHook(this, disposable, pendingRequest))
                        return
                    }
                    connectViewModel?.setErrorFlag()
                }
                is String -> connectShortcut(nativeAccessPoint, null as Long?)
                is ShortcutConnection -> connectShortcut(
                    nativeAccessPoint.getKey(),
                    nativeAccessPoint.memberId
                )
                else -> Logger3.getInstance().warn("ConnectFragment", "Unknown type of ShortcutConnection")
            }
        }
    }

    /**
     * Creates the options menu for the action bar.
     * @param menu The menu to be used in the action bar.
     * @param inflater Used to load the menu file.
     */
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        // shoppingCartButtonVisible is read only here, so a later change shows up once the menu is
        // created again.
        inflater.inflate(R.menu.connect_fragment_menu, menu)
        menu.findItem(R.id.connect_fragment_subscribe_button).isVisible = shoppingCartButtonVisible
    }

    /**
     * Wakes up the managed device matching [sessionCode], or else connects to the session [meetingDataKey].
     * @param sessionCode a session code or partner ID
     * @param meetingDataKey Id of the session to connect to, if any.
     */
    fun connectShortcut(sessionCode: String, meetingDataKey: Long?) {
        // checkNotNull throws IllegalStateException while the managed device provider is unset.
        val factory = checkNotNull(ManagedDeviceComponents.managedDeviceProvider)

        // The session code is used as the member id of a ManagedDeviceV2 object.
        val contactData =
            factory.findManagedDevice(
                this,
                ManagedDevicesV2MemberId(
                    ManagedObjectType.ManagedDeviceV2,
                    sessionCode
                )
            )
        // A found device is only woken if needed, even when meetingDataKey is given; the cast
        // throws if it is not a BuddyManagedDeviceViewModel.
        if (contactData != null) {
            (contactData as BuddyManagedDeviceViewModel).wakeUpHostIfNeeded()
            return
        } else {
            // For example, key 42 with an empty sessionCode gives sessionId "42" and type Unknown,
            // while sessionCode "123" gives Managed. A null key or a null view model falls through
            // to the error flag.
            meetingDataKey?.let { key ->
                connectViewModel?.apply {
                    val sessionId = key.toString()
                    val connectionType = if (sessionCode.isEmpty()) {
                        ConnectionType2.Unknown
                    } else {
                        ConnectionType2.Managed
                    }
                    // viewModelScope ties the connection work to the view model's lifetime, not to
                    // this fragment's.
                    viewModelScope.launch(Dispatchers.IO) {
                        connectToSession(sessionId, connectionType, false)
                    }
                    // This return leaves connectShortcut itself, because apply and let are inline,
                    // so the error flag below is skipped.
                    return
                }
            }

            // If we reached this point we could not connect for any reason
            connectViewModel?.setErrorFlag()
        }
    }

    /**
     * Each listed state builds one TVSnackbarVisuals and passes it to onShowSnackbar; any other
     * state shows nothing. The Long states carry a dismiss label and onDismissSnackbar.
     * TRIAL_ENDED and LIMIT_EXCEEDED are Indefinite, have neither, and also set the loading flag.
     * Learn-more actions open the blocked device dialog, and limit actions open a fixed web page
     * through launchActivityFromContext.
     */
    fun showStatusBanner(
        statusBannerType: BannerState,
        onShowSnackbar: (snackbarVisuals: TVSnackbarVisuals) -> Unit,
        onDismissSnackbar: () -> Unit,
        context: Context,
        showBlockedDeviceDialog: (Context) -> Unit
    ) {
        when (statusBannerType) {
            BannerState.INVOICE_OVERDUE -> {
                onShowSnackbar(
                    TVSnackbarVisuals(
                        StatusKind.Warning,
                        getString(R.string.invoice_overdue),
                        SnackbarDuration.Long,
                        getString(R.string.dismiss),
                        SnackbarAction(
                            getString(R.string.tv_device_authentication_learn_more),
                            { showBlockedDeviceDialog(context) },
                        ),
                        onDismissSnackbar,
                        0,
                    )
                )
            }
            // Informational only: a dismiss label and no action.
            BannerState.TRIAL_STARTED -> {
                onShowSnackbar(
                    TVSnackbarVisuals(
                        StatusKind.Info,
                        getString(R.string.trial_started),
                        SnackbarDuration.Long,
                        getString(R.string.dismiss),
                        null,
                        onDismissSnackbar,
                        0,
                    )
                )
            }
            // Unlike the other learn-more actions, this one resolves requireContext() when clicked
            // instead of using the context argument, and so throws IllegalStateException if the
            // fragment is no longer attached by then.
            BannerState.TRIAL_ENDED -> {
                onShowSnackbar(
                    TVSnackbarVisuals(
                        StatusKind.Error,
                        getString(R.string.trial_ended),
                        SnackbarDuration.Indefinite,
                        null,
                        SnackbarAction(
                            getString(R.string.tv_device_authentication_learn_more),
                            { showBlockedDeviceDialog(requireContext()) },
                        ),
                        null,
                        0,
                    )
                )
                // The snackbar cannot be dismissed, and the view model's loading flag is set
                // alongside it.
                connectViewModel?.setLoadingFlag()
            }
            BannerState.USER_BLOCKED_SOON -> {
                onShowSnackbar(
                    TVSnackbarVisuals(
                        StatusKind.Warning,
                        getString(R.string.connections_blocked_soon),
                        SnackbarDuration.Long,
                        getString(R.string.dismiss),
                        SnackbarAction(
                            getString(R.string.tv_device_authentication_learn_more),
                            { showBlockedDeviceDialog(context) },
                        ),
                        onDismissSnackbar,
                        0,
                    )
                )
            }
            BannerState.USER_BLOCKED -> {
                onShowSnackbar(
                    TVSnackbarVisuals(
                        StatusKind.Warning,
                        getString(R.string.connections_blocked),
                        SnackbarDuration.Long,
                        getString(R.string.dismiss),
                        SnackbarAction(
                            getString(R.string.tv_device_authentication_learn_more),
                            { showBlockedDeviceDialog(context) },
                        ),
                        onDismissSnackbar,
                        0,
                    )
                )
            }
            // The add-contact action opens a fixed web page using the context argument.
            BannerState.LIMIT_EXCEEDED -> {
                onShowSnackbar(
                    TVSnackbarVisuals(
                        StatusKind.Error,
                        getString(R.string.limit_reached),
                        SnackbarDuration.Indefinite,
                        null,
                        SnackbarAction(
                            getString(R.string.tv_fab_add_contact),
                            { launchActivityFromContext(context, """https://myaccount.example?L=US&MTM=today&MTC=1858""") },
                        ),
                        null,
                        0,
                    )
                )
                // Set together with the Indefinite snackbar, as with TRIAL_ENDED.
                connectViewModel?.setLoadingFlag()
            }
            // Same action as LIMIT_EXCEEDED but with a different fixed page, a Long duration and a
            // dismiss label.
            BannerState.LIMIT_WARNING -> {
                onShowSnackbar(
                    TVSnackbarVisuals(
                        StatusKind.Warning,
                        getString(R.string.approaching_limit),
                        SnackbarDuration.Long,
                        getString(R.string.dismiss),
                        SnackbarAction(
                            getString(R.string.tv_fab_add_contact),
                            { launchActivityFromContext(context, """https://myaccount.example?L=US&MTM=today&MTC=1857""") },
                        ),
                        onDismissSnackbar,
                        0,
                    )
                )
            }
            else -> {

            }
        }
    }
}
