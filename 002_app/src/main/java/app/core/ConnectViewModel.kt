package app.core

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
 */
class ConnectViewModel(
    private val connectViewModel: IConnectFragmentViewModel?,
    private val bannerViewModel: IBannerViewModel,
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

    // Load steps that have reported in since the last refresh
    private val finishedLoadSteps = LinkedHashSet<LoadStep>()

    private val requestCache = RequestCache(deviceListSource)
    private val sessionMutex = Mutex()
    private var supportSessionJob: Job? = null

    // --- Signal Callback Handling ---
    private val connectCallback: VoidSignalCallback =
        SignalCallbackFactory.getInstance().voidSignalCallback { refresh() }

    private val licenseCallback: VoidSignalCallback =
        SignalCallbackFactory.getInstance().voidSignalCallback { onLoginStateChanged() }

    private val loginCallback: VoidSignalCallback =
        SignalCallbackFactory.getInstance().voidSignalCallback { onLoginStateChanged() }

    private val _refreshEvents = MutableSharedFlow<Unit>()
    val refreshEvents: SharedFlow<Unit> = _refreshEvents.asSharedFlow()

    private val _connectEvents = MutableSharedFlow<ConnectEvent>()
    val connectEvents: SharedFlow<ConnectEvent> = _connectEvents.asSharedFlow()

    private val _closeEvents = MutableSharedFlow<Unit>()
    val closeEvents: SharedFlow<Unit> = _closeEvents.asSharedFlow()

    private val _uiStateFlow: MutableStateFlow<QuickSupportState> =
        MutableStateFlow(
            QuickSupportState(
                false, false, false, false, false, false, false, false, false, false, false, false,
                SearchFieldState(""),
                emptyList(),
                emptyList(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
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

        inAppProvider.register(inAppPurchaseEnabled::postValue)

        // A missing crash flag reads as false, and the list expansion keys default to expanded.
        _uiStateFlow.update {
            it.copy(
                crashOccurred = preferences.getBoolean("CRASH_OCCURED", false),
                isSessionsListExpanded = preferences.getBoolean("KEY_SESSIONS_LIST_EXPANDED", true),
                isRecentConnectionsListExpanded = preferences.getBoolean("KEY_RECENT_CONNECTIONS_LIST_EXPANDED", true)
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
        inAppProvider.dispose()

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
                    it.copy(accountRecentConnectionsList = emptyList())
                }
            }
        }

        if (state.value.accountSessionsList.isNotEmpty()) {
            _uiStateFlow.update {
                it.copy(accountSessionsList = emptyList())
            }
        }
    }

    fun dismissPendingDialog() {
        // Drops the stored request together with the dialog flag, so a later show cannot reuse the
        // old request.
        pendingDialogRequest = null
        _uiStateFlow.update { it.copy(showPendingDialog = false) }
    }

    fun recordCrash() {
        // Clears the crash flag both in preferences and in state, so the next init read of
        // CRASH_OCCURED does not report the crash again.
        val crashCount = preferences.getInt("CRASH_COUNT", 0)
        preferences.edit {
            putInt("CRASH_COUNT", crashCount + 1)
            putBoolean("CRASH_OCCURED", false)
        }

        _uiStateFlow.update { it.copy(crashOccurred = false) }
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
    suspend fun loadRecentConnections(): List<RecentConnection> =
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

    fun setRecentConnections(connections: List<RecentConnection>) {
        _uiStateFlow.update { it.copy(accountRecentConnectionsList = connections) }
    }

    fun setSelectedSupportSession(session: SupportSession?) {
        _uiStateFlow.update { it.copy(selectedSupportSession = session) }
    }

    fun onLoginStateChanged() {
        // When the logged-in view is not shown, the banner flags, sessions and recent connections
        // are left unchanged.
        if (!loginViewModel.ShowLoggedInView()) {
            return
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
}
