package app.core

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.TransactionTooLargeException
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixnevan.apidefinitions.recentconnections.models.RecentConnectionsItem
import com.ixnevan.apidefinitions.supportsessions.models.SupportSession
import com.ixnevan.remotecontrollib.swig.IBannerViewModel
import com.ixnevan.remotecontrollib.swig.IConnectFragmentViewModel
import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModel
import com.ixnevan.remotecontrollib.swig.LicenseViewModel
import com.ixnevan.swigcallbacklib.SignalCallbackFactory
import com.ixnevan.swigcallbacklib.VoidSignalCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// --- View Model ---
/**
 * View model for the connect screen.
 *
 * @property connectViewModel Native view model of the connect fragment, released when this view model is cleared.
 * @property bannerViewModel Native banner view model whose changes are observed.
 * @property loginViewModel View model used to determine state related to login.
 * @property licenseViewModel View model used to retrieve the account login name.
 * @property inAppProvider Provider of the in-app purchase state.
 * @property preferences Shared preferences for locally storing persistent data.
 * @property connectSource Where typed partner IDs and session codes are handed on to connect.
 */
class ConnectViewModel(
    private val connectViewModel: IConnectFragmentViewModel?,
    val bannerViewModel: IBannerViewModel,
    private val loginViewModel: ILoginStateAwareContainerViewModel,
    private val licenseViewModel: LicenseViewModel,
    private val inAppProvider: InAppPurchaseStateProvider,
    private val preferences: SharedPreferences,
    private val connectSource: ConnectSource,
) : ViewModel() {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val supportSessionsRepository = SupportSessionsRepository()
    private val recentConnectionsRepository = RecentConnectionsRepository()
    private val deviceListSource: DeviceListSource = DefaultDeviceListSource()
    private val pagingPolicy = PagingPolicy()

    val inAppPurchaseEnabled = MutableLiveData(false)

    var pendingDialogRequest: DialogRequest? = null
    var connectionRequest: ConnectionRequest? = null

    /** Whether the quick connect card is expanded; the screen observes it. */
    val expandedFlag = MutableLiveData(false)

    /**
     * What the QuickSupport promotion needs (package, store and download addresses, a context);
     * each new view of the screen sets it.
     */
    var lastSession: ConnectState? = null

    // Load steps that have reported in since the last refresh
    private val finishedLoadSteps = LinkedHashSet<LoadStep>()

    private val requestCache = RequestCache(deviceListSource)
    private val sessionMutex = Mutex()
    private var supportSessionJob: Job? = null

    // --- Signal Callback Handling ---
    val connectCallback: VoidSignalCallback =
        SignalCallbackFactory.instance.voidSignalCallback {
            refresh()
            updateAuthBanner()
        }

    private val licenseCallback: VoidSignalCallback =
        SignalCallbackFactory.instance.voidSignalCallback { onLoginStateChanged() }

    private val loginCallback: VoidSignalCallback =
        SignalCallbackFactory.instance.voidSignalCallback { onLoginStateChanged() }

    private val _refreshEvents = MutableSharedFlow<Unit>()
    val refreshEvents: SharedFlow<Unit> = _refreshEvents.asSharedFlow()

    private val _connectEvents = MutableSharedFlow<ConnectEvent>()
    val connectEvents: SharedFlow<ConnectEvent> = _connectEvents.asSharedFlow()

    private val _closeEvents = MutableSharedFlow<Unit>()
    val closeEvents: SharedFlow<Unit> = _closeEvents.asSharedFlow()

    val _uiStateFlow: MutableStateFlow<QuickSupportState> =
        MutableStateFlow(
            QuickSupportState(
                false, false, false, false, false, false, false, false, false, false, false, false,
                SearchInput(""),
                emptyList<Any?>(),
                emptyList<Any?>(),
                null,
                emptyList<Any?>(),
                emptyList<Any?>(),
                emptyList<Any?>(),
                false,
                false,
            )
        )

    val uiState: StateFlow<QuickSupportState> = _uiStateFlow.asStateFlow()

    private val listsLoader = DeviceListsLoader(deviceListSource, pagingPolicy, viewModelScope, ioDispatcher)

    /**
     * Primary items come first, then secondary items. WhileSubscribed(5000) keeps the upstream
     * active for 5 s after the last subscriber leaves.
     */
    val listItems = combine(listsLoader.primary.items, listsLoader.secondary.items) { primary, secondary ->
        primary + secondary
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    /**
     * This starts as true, so the list reads as loading until the loader flows emit.
     */
    val isListLoading = combine(
        listsLoader.primary.isLoading,
        listsLoader.primary.isRefreshing,
        listsLoader.secondary.isLoading,
        listsLoader.secondary.isRefreshing
    ) { primaryLoading, primaryRefreshing, secondaryLoading, secondaryRefreshing ->
        primaryLoading || primaryRefreshing || secondaryLoading || secondaryRefreshing
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), true)

    init {
        bannerViewModel.RegisterForChanges(connectCallback)

        // Evaluates the login state once at startup, in addition to the later login and license
        // callbacks.
        viewModelScope.launch { onLoginStateChanged() }

        inAppProvider.subscribe(inAppPurchaseEnabled::postValue)
        updateAuthBanner()

        // A missing crash flag reads as false, and the list expansion keys default to expanded.
        _uiStateFlow.update {
            it.copy(
                shouldShowCrashDialog = preferences.getBoolean("CRASH_OCCURED", false),
                isSessionsTileExpandedPreference = preferences.getBoolean("KEY_SESSIONS_LIST_EXPANDED", true),
                isRecentConnectionsTileExpandedPreference = preferences.getBoolean("KEY_RECENT_CONNECTIONS_LIST_EXPANDED", true)
            )
        }

        loginViewModel.RegisterForChanges(loginCallback)
        licenseViewModel.RegisterForChanges(licenseCallback)

        viewModelScope.launch(ioDispatcher) { setRecentConnections(loadRecentConnections()) }
        viewModelScope.launch(ioDispatcher) {
            val sessions = loadSupportSessions()
            _uiStateFlow.update { it.copy(accountSessionsList = sessions) }
        }
        viewModelScope.launch(ioDispatcher) {
            listsLoader.primary.items.collect { onLoadStepFinished(LoadStep.PRIMARY_LIST) }
        }
        viewModelScope.launch(ioDispatcher) {
            listsLoader.secondary.items.collect { onLoadStepFinished(LoadStep.SECONDARY_LIST) }
        }

        listsLoader.start()
    }

    override fun onCleared() {
        // connectViewModel may be null, so it is released only when present.
        connectViewModel?.release()
        inAppProvider.destroy()

        connectCallback.Disconnect()
        loginCallback.Disconnect()

        bannerViewModel.release()
        licenseViewModel.release()
        loginViewModel.release()
    }

    /**
     * Cancels the running support session job and clears the cached requests
     * and the account lists of the UI state.
     */
    suspend fun clearSessionState() {
        // This holds the StateFlow rather than a snapshot, so each state.value check below reads
        // the current state.
        val state = uiState
        sessionMutex.withLock {
            // Waits for the running job to finish before the cache is cleared, so that job cannot
            // add entries after the clear.
            supportSessionJob?.cancelAndJoin()
            supportSessionJob = null
            requestCache.entries.clear()

            // Recent connections are cleared under the mutex, but the sessions list is cleared
            // after it is released.
            if (state.value.accountRecentConnectionsList.isNotEmpty()) {
                _uiStateFlow.update {
                    it.copy(accountRecentConnectionsList = emptyList<Any?>())
                }
            }
        }

        if (state.value.accountSessionsList.isNotEmpty()) {
            _uiStateFlow.update {
                it.copy(accountSessionsList = emptyList<Any?>())
            }
        }
    }

    fun dismissPendingDialog() {
        // Drops the stored request together with the dialog flag, so a later show cannot reuse the
        // old request.
        pendingDialogRequest = null
        _uiStateFlow.update { it.copy(shouldShowBannerDialog = false) }
    }

    fun recordCrash() {
        // Clears the crash flag both in preferences and in state, so the next init read of
        // CRASH_OCCURED does not report the crash again.
        val crashCount = preferences.getInt("CRASH_COUNT", 0)
        preferences.edit {
            putInt("CRASH_COUNT", crashCount + 1)
            putBoolean("CRASH_OCCURED", false)
        }

        _uiStateFlow.update { it.copy(shouldShowCrashDialog = false) }
    }

    fun dismissInfoDialog() {
        _uiStateFlow.update { it.copy(showInfoDialog = false) }
    }

    fun dismissConnectionError() {
        _uiStateFlow.update { it.copy(showConnectionError = false) }
    }

    fun clearPendingMessage() {
        _uiStateFlow.update { it.copy(pendingMessage = null) }
    }

    fun dismissSignInDialog() {
        _uiStateFlow.update { it.copy(showSignInDialog = false) }
    }

    suspend fun sendEvent(event: ConnectEvent) {
        _connectEvents.emit(event)
    }

    /**
     * At most 10 entries are requested. A failure is logged and becomes an empty list, so callers
     * never see the error.
     */
    suspend fun loadRecentConnections(): List<RecentConnectionsItem> =
        recentConnectionsRepository.getRecentConnections(10).getOrElse { error ->
            LogHelper.logError("Failed to fetch recent connections: ", error.message, "ConnectViewModel")
            emptyList()
        }

    /**
     * A failure is logged and becomes an empty list, which looks the same as having no sessions.
     */
    suspend fun loadSupportSessions(): List<SupportSession> =
        supportSessionsRepository.getSupportSessions().getOrElse { error ->
            LogHelper.logError("Failed to fetch support sessions: ", error.message, "ConnectViewModel")
            emptyList()
        }

    fun refresh() {
        viewModelScope.launch { setRecentConnections(loadRecentConnections()) }
    }

    /** Refreshes once every load step has reported in, then starts collecting steps again. */
    fun onLoadStepFinished(step: LoadStep) {
        // The set counts a step that reports more than once as one step. A refresh runs only after
        // every LoadStep entry has reported, and then counting starts from empty. For example, if
        // one step reports twice before the others, there is still a single refresh.
        val steps = finishedLoadSteps
        steps.add(step)
        if (steps.containsAll(LoadStep.entries)) {
            refresh()
            steps.clear()
        }
    }

    fun setRecentConnections(connections: List<RecentConnectionsItem>) {
        _uiStateFlow.update { it.copy(accountRecentConnectionsList = connections) }
    }

    fun setSelectedSupportSession(session: SupportSession?) {
        _uiStateFlow.update { it.copy(currentSession = session) }
    }

    fun onLoginStateChanged() {
        // When the logged-in view is not shown, the banner flags, sessions and recent connections
        // are left unchanged.
        if (!loginViewModel.ShowLoggedInView()) {
            return
        }
        // A connect kept while nobody was signed in goes on now.
        connectionRequest?.let {
            connectionRequest = null
            connectToSession(it.connectId, it.type, it.isContact)
        }

        val loginName = licenseViewModel.GetAccountLoginName()
        // A null or empty login name shows both the account banner and the promotion.
        if (!loginName.isNullOrEmpty()) {
            setShowAccountBanner(false)
            setShowAccountPromotion(false)
        } else {
            setShowAccountBanner(true)
            setShowAccountPromotion(true)
        }

        // Sessions load on IO while refresh() reloads recent connections at the same time.
        viewModelScope.launch(Dispatchers.IO) {
            val sessions = loadSupportSessions()
            _uiStateFlow.update { it.copy(accountSessionsList = sessions) }
        }
        refresh()
    }

    fun setShowAccountBanner(show: Boolean) {
        _uiStateFlow.update { it.copy(showAccountBanner = show) }
    }

    fun setShowAccountPromotion(show: Boolean) {
        _uiStateFlow.update { it.copy(showAccountPromotion = show) }
    }

    fun showInfoDialog() {
        _uiStateFlow.update { it.copy(showInfoDialog = true) }
    }

    fun showFeedbackDialog() {
        _uiStateFlow.update { it.copy(showFeedbackDialog = true) }
    }

    fun showSignInDialog() {
        _uiStateFlow.update { it.copy(showSignInDialog = true) }
    }

    /** The quick connect card was opened (its session-code field gained focus). */
    fun expand() {
        expandedFlag.value = true
    }

    /** The quick connect card was closed (Cancel cleared it). */
    fun dismissExpanded() {
        expandedFlag.value = false
    }

    /** Takes the status banner the native account view model asks for; None shows none. */
    fun updateAuthBanner() {
        val bannerType = bannerViewModel.getBannerState()
        _uiStateFlow.update {
            it.copy(authBannerType = bannerType, isAuthBannerVisible = bannerType != null && bannerType != BannerState.None)
        }
    }

    /**
     * The QuickSupport card part of [state]: the card shows while the KEY_SHOW_QS_APP_CARD
     * preference is on and the QuickSupport app is not installed. Finding the app installed is
     * written to the UI state at once and switches the card off for good.
     */
    fun refreshUiState(state: QuickSupportState): QuickSupportState {
        var showAppCard = false
        if (preferences.getBoolean("KEY_SHOW_QS_APP_CARD", true)) {
            val promotionHelper = lastSession
                ?: throw UninitializedPropertyAccessException("lateinit property qsPromotionHelper has not been initialized")
            val packageManager = checkNotNull(promotionHelper.context).packageManager
            var packageInfo: PackageInfo? = null
            // A missing package and a failed query both count as not installed.
            try {
                packageInfo = packageManager.getPackageInfo(checkNotNull(promotionHelper.packageId), 0)
            } catch (e: PackageManager.NameNotFoundException) {
            } catch (e: RuntimeException) {
                if (e.cause is TransactionTooLargeException) {
                    Logger3.log("AppIntegrationHelper", "PackageInfo query result was over the IPC transaction limit! (1MB)")
                } else {
                    Logger3.log("AppIntegrationHelper", "PackageInfo query failed")
                }
            }
            val installed = packageInfo != null
            _uiStateFlow.update { it.copy(isQuickSupportInstalled = installed) }
            if (installed) {
                // The app is already installed, so the promotion card is not shown again
                preferences.edit { putBoolean("KEY_SHOW_QS_APP_CARD", false) }
            } else {
                showAppCard = true
            }
        }
        return state.copy(shouldShowQSCard = showAppCard)
    }

    /** A connection could not be started; the screen shows the error until back clears it. */
    fun setErrorFlag() {
        _uiStateFlow.update { it.copy(hasError = true) }
    }

    fun clearErrorFlag() {
        _uiStateFlow.update { it.copy(hasError = false) }
    }

    /** A support session is being connected to; back cancels it. */
    fun setConnectingFlag() {
        _uiStateFlow.update { it.copy(isConnecting = true) }
    }

    fun clearConnectingFlag() {
        _uiStateFlow.update { it.copy(isConnecting = false) }
    }

    /** A status banner that cannot be dismissed (trial ended, limit exceeded) is shown. */
    fun setLoadingFlag() {
        _uiStateFlow.update { it.copy(shouldShowPermanentBannerSnackbar = true) }
    }

    /**
     * Connects to the session code typed into the quick connect card. [disclaimerSeen] is whether
     * the QuickSupport disclaimer was already shown, as the screen knows it.
     */
    fun connectQuick(sessionCode: String, disclaimerSeen: Boolean) {
        connectToSession(sessionCode, ConnectionType2.Unknown, false)
    }

    /**
     * Hands [sessionId] on to the connect source. Without network the connection error shows;
     * when the ID needs a signed-in account, the request is kept and the sign-in dialog shows.
     */
    fun connectToSession(sessionId: String, connectionType: ConnectionType2, isContact: Boolean) {
        connectSource.dispatchConnect(
            sessionId,
            connectionType,
            isContact,
            { _uiStateFlow.update { it.copy(showConnectionError = true) } },
            {
                connectionRequest = ConnectionRequest(sessionId, connectionType, isContact)
                showSignInDialog()
            },
            null,
        )
    }

    /**
     * What "Request support" does: opens the QuickSupport app when installed, else its store page,
     * else its download page. The argument is whether the disclaimer was already seen.
     */
    fun getOnRequestSupportSelectedCommand(): (Boolean) -> Unit = { _ ->
        val promotionHelper = lastSession
            ?: throw UninitializedPropertyAccessException("lateinit property qsPromotionHelper has not been initialized")
        val context = checkNotNull(promotionHelper.context)
        val launchIntent = promotionHelper.packageId?.let { context.packageManager.getLaunchIntentForPackage(it) }
        val storeIntent = promotionHelper.marketUrl?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
        val downloadIntent = promotionHelper.downloadUrl?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
        // A new task is required because the context may not be an Activity.
        for (intent in listOfNotNull(launchIntent, storeIntent, downloadIntent)) {
            try {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                break
            } catch (e: ActivityNotFoundException) {
                Logger3.log("ConnectViewModel", "No activity for ${intent.data ?: intent.`package`}")
            }
        }
    }
}

/**
 * Kotlin's copy of the state: every part can be named and the others are kept
 * ([QuickSupportState.copy] is the Java form with a keep-mask).
 */
fun QuickSupportState.copy(
    shouldShowSearchView: Boolean = this.shouldShowSearchView,
    shouldShowWaitingRoom: Boolean = this.shouldShowWaitingRoom,
    shouldShowBannerDialog: Boolean = this.shouldShowBannerDialog,
    shouldShowPermanentBannerSnackbar: Boolean = this.shouldShowPermanentBannerSnackbar,
    shouldShowCrashDialog: Boolean = this.shouldShowCrashDialog,
    shouldShowShortcutUnavailableDialog: Boolean = this.shouldShowShortcutUnavailableDialog,
    isRecentConnectionsLoading: Boolean = this.isRecentConnectionsLoading,
    isSessionsLoading: Boolean = this.isSessionsLoading,
    isSessionsTileExpandedPreference: Boolean = this.isSessionsTileExpandedPreference,
    isRecentConnectionsTileExpandedPreference: Boolean = this.isRecentConnectionsTileExpandedPreference,
    shouldShowQSCard: Boolean = this.shouldShowQSCard,
    isQuickSupportInstalled: Boolean = this.isQuickSupportInstalled,
    searchValue: SearchInput = this.searchValue,
    accountRecentConnectionsList: List<*> = this.accountRecentConnectionsList,
    accountSessionsList: List<*> = this.accountSessionsList,
    currentSession: SupportSession? = this.currentSession,
    filteredRecentConnectionsList: List<*> = this.filteredRecentConnectionsList,
    filteredContactsList: List<*> = this.filteredContactsList,
    filteredDevicesList: List<*> = this.filteredDevicesList,
    shouldShowSessionDetailsBottomSheet: Boolean = this.shouldShowSessionDetailsBottomSheet,
    shouldShowSessionUnavailableDialog: Boolean = this.shouldShowSessionUnavailableDialog,
    authBannerType: BannerState? = this.authBannerType,
    isAuthBannerVisible: Boolean = this.isAuthBannerVisible,
    isConnectEnabled: Boolean = this.isConnectEnabled,
    isQuickConnectEnabled: Boolean = this.isQuickConnectEnabled,
    quickConnectSessionHint: String? = this.quickConnectSessionHint,
    showRequestSupportButton: Boolean = this.showRequestSupportButton,
    quickSupportDisclaimerSeen: Boolean = this.quickSupportDisclaimerSeen,
    hasError: Boolean = this.hasError,
    isConnecting: Boolean = this.isConnecting,
    showInfoDialog: Boolean = this.showInfoDialog,
    showConnectionError: Boolean = this.showConnectionError,
    pendingMessage: String? = this.pendingMessage,
    showSignInDialog: Boolean = this.showSignInDialog,
    showAccountBanner: Boolean = this.showAccountBanner,
    showAccountPromotion: Boolean = this.showAccountPromotion,
    showFeedbackDialog: Boolean = this.showFeedbackDialog,
): QuickSupportState = QuickSupportState(
    shouldShowSearchView, shouldShowWaitingRoom, shouldShowBannerDialog, shouldShowPermanentBannerSnackbar,
    shouldShowCrashDialog, shouldShowShortcutUnavailableDialog, isRecentConnectionsLoading, isSessionsLoading,
    isSessionsTileExpandedPreference, isRecentConnectionsTileExpandedPreference, shouldShowQSCard,
    isQuickSupportInstalled, searchValue, accountRecentConnectionsList, accountSessionsList, currentSession,
    filteredRecentConnectionsList, filteredContactsList, filteredDevicesList, shouldShowSessionDetailsBottomSheet,
    shouldShowSessionUnavailableDialog, authBannerType, isAuthBannerVisible, isConnectEnabled, isQuickConnectEnabled,
    quickConnectSessionHint, showRequestSupportButton, quickSupportDisclaimerSeen, hasError, isConnecting,
    showInfoDialog, showConnectionError, pendingMessage, showSignInDialog, showAccountBanner, showAccountPromotion,
    showFeedbackDialog,
)
