package app.core

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession
import java.time.Clock
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel of the support session screen.
 * Holds the [SessionInfoUiState] and resolves the current account name and the assigned contact name.
 */
internal class SessionScreenViewModel : CloseableHolder() {

    private val TAG = "SessionScreenViewModel"

    private val dispatcher = CoroutineDispatchers2.instance

    /**
     * Only one assigned-contact lookup is tracked; selectSession cancels it before starting the
     * next one.
     */
    private var pendingJob: Job? = null

    private val clock = Clock.systemUTC()

    private val accountRepository = UserProfileHelper()
    private val contactsRepository = ContactsRepository()
    private val groupShareRepository = RepositoryProvider()
    private val sessionService = SessionServiceProvider(accountRepository, contactsRepository)

    var lastGroupId: Int? = null

    /**
     * Name applied to a selected session that has no name of its own.
     */
    var defaultSessionName: String? = null

    /**
     * With no session in the initial state, isReadyToStart stays false, because matchesFilter
     * returns false without a session.
     */
    private val _state = MutableStateFlow(
        SessionInfoUiState(
            session = null,
            isSaving = false,
            assignedContactName = null,
            editedName = "",
            editedEmail = "",
            editedDescription = "",
            editedGroupId = null,
            isSessionNameValid = true,
            isSessionEmailValid = true,
            isSessionDescriptionValid = true,
            isClosed = false,
            shouldShowShareSessionBottomSheet = false,
            shouldShowMoreOptionsBottomSheet = false,
            shouldShowRemoveSessionDialog = false,
            shouldShowSessionUnavailableDialog = false
        )
    )

    /**
     * Holds all the [SessionInfoUiState] in one place.
     * Describes all the UI state of session management bottom sheets.
     */
    val uiState = _state.asStateFlow()

    private val sessionChannel = EventChannels.create()
    /**
     * Flow interface exposing the events emitted by [collectSessions].
     */
    val sessionChannelWrapper = ScopeDelegate(sessionChannel)

    private val contactChannel = EventChannels.create()
    /**
     * Flow interface exposing the contact channel.
     */
    val contactChannelWrapper = ScopeDelegate(contactChannel)

    private val errorChannel = EventChannels.create()
    /**
     * Flow interface used to emit errors.
     */
    val errorChannelWrapper = ScopeDelegate(errorChannel)

    /**
     * Returns current [SupportSession] object available in the state.
     */
    val currentSession: SupportSession?
        get() = _state.value.session ?: run {
            // This is logged on every read while no session is selected.
            Logger3.log(TAG, "No current support session")
            null
        }

    /**
     * Emits [t] to the session channel.
     */
    suspend fun collectSessions(t: EmptyBase?) {
        sessionChannel.emit(t)
    }

    /**
     * Resolves the display name of the current account.
     *
     * @return the trimmed display name, or null if it is empty or could not be resolved.
     */
    suspend fun getCurrentAccountName(): String? {
        val result = accountRepository.getCurrentAccount()
        // A failed lookup is logged and gives null instead of throwing. A blank display name also
        // gives null.
        return result.fold(
            onSuccess = { account ->
                account.profile.displayName.value.trim().ifEmpty { null }
            },
            onFailure = { throwable ->
                LogHelper.log("Failed to resolve current account display name: ", throwable.message, TAG)
                null
            }
        )
    }

    /**
     * Resolves the name of the contact assigned to [session] from the share rights of its group.
     *
     * @param session - entering [SupportSession] object.
     * @return the trimmed contact name, or null if it is missing, empty or could not be resolved.
     */
    suspend fun resolveAssignedContactName(session: SupportSession): String? {
        // The first share item whose contactId equals assignedAccountId supplies the name. Items
        // after it are ignored.
        val result = groupShareRepository.getGroupShares(session.groupId)
        return result.fold(
            onSuccess = { groupShare ->
                val name = groupShare
                    .items
                    .firstOrNull { it.contactId == session.assignedAccountId }
                    ?.name
                    ?.trim()
                    ?.ifEmpty { null }
                if (name == null) {
                    Logger3.log(
                        TAG,
                        "Assigned account ${session.assignedAccountId} was not found in shared rights for group ${session.groupId}"
                    )
                }
                name
            },
            onFailure = { throwable ->
                Logger3.log(
                    TAG,
                    "Failed to resolve assigned contact name for group ${session.groupId}: ${throwable.message}"
                )
                null
            }
        )
    }

    /**
     * Checks if the entered data is valid and differs from the current session.
     */
    fun isReadyToStart(): Boolean {
         val current = uiState.value
         // All three validity flags must hold, no save may be running, and at least one edited
         // field must differ from the session.
         return !current.isSaving &&
                current.isSessionNameValid &&
                current.isSessionEmailValid &&
                current.isSessionDescriptionValid &&
                current.matchesFilter()
    }

    /**
     * Shows the remove session dialog.
     */
    fun setConnecting() {
        _state.update { it.copy(shouldShowRemoveSessionDialog = true) }
    }

    /**
     * Updates the state to mark a specific session as closed.
     * Hides all session-related sheets and displays the session unavailable dialog.
     *
     * @param sessionCode The session code of the session that was closed.
     */
    fun markSessionClosed(sessionCode: Int) {
        _state.update {
            // A null session or a different code makes this false. Every flag then keeps its
            // value, so a close event for another session leaves the screen unchanged.
            val sessionIsClosed = it.session?.sessioncode == sessionCode
            it.copy(
                session = it.session,
                isClosed = if (sessionIsClosed) false else it.isClosed,
                shouldShowShareSessionBottomSheet = if (sessionIsClosed) false else it.shouldShowShareSessionBottomSheet,
                shouldShowMoreOptionsBottomSheet = if (sessionIsClosed) false else it.shouldShowMoreOptionsBottomSheet,
                shouldShowRemoveSessionDialog = if (sessionIsClosed) false else it.shouldShowRemoveSessionDialog,
                shouldShowSessionUnavailableDialog = if (sessionIsClosed) true else it.shouldShowSessionUnavailableDialog
            )
        }
    }

    /**
     * Resets the edited values of [SessionInfoUiState] to their defaults.
     */
    fun resetState() {
        // Only the edits and their validity flags are cleared. The selected session and the
        // assigned contact name stay.
        lastGroupId = null
        _state.update {
            it.copy(
                editedName = "",
                editedEmail = "",
                editedDescription = "",
                editedGroupId = null,
                isSessionNameValid = true,
                isSessionEmailValid = true,
                isSessionDescriptionValid = true
            )
        }
    }

    private fun updateSessionName(session: SupportSession, name: String?) {
        _state.update {
            it.copy(
                assignedContactName = if (isSameSession(session, it.session)) {
                    name
                } else {
                    it.assignedContactName
                }
            )
        }
    }

    /**
     * Applies the given session to the UI state.
     * Uses [defaultSessionName] when the session has no name.
     * Optionally resolves the assigned contact's name in the background.
     *
     * @param session - new [SupportSession]
     * @param shouldResolveAssignedContactName - whether to resolve the assigned contact name in the background
     * @param copyState - used to copy [SessionInfoUiState]
     */
    fun selectSession(
        session: SupportSession,
        shouldResolveAssignedContactName: Boolean,
        copyState: Function2<SessionInfoUiState, SupportSession?, SessionInfoUiState>
    ) {
        // defaultSessionName is read once, so the whole call sees one value. A trimmed empty or
        // blank name gets the default. With no default set, the name is kept as is.
        val displaySession = session.trimSessionName().let { s ->
            val ticketName = defaultSessionName
            if (ticketName != null && s.name.isNullOrBlank()) {
                s.copy(name = ticketName)
            } else {
                s
            }
        }

        // The expiry override is applied after copyState, so an expired session always hides the
        // sheets and shows the unavailable dialog, whatever copyState set.
        _state.update {
            copyState.invoke(it, displaySession).let { sessionInfoUiState ->
                if (displaySession.isExpired(clock)) {
                    sessionInfoUiState.copy(
                        isClosed = false,
                        shouldShowShareSessionBottomSheet = false,
                        shouldShowMoreOptionsBottomSheet = false,
                        shouldShowRemoveSessionDialog = false,
                        shouldShowSessionUnavailableDialog = true
                    )
                } else {
                    sessionInfoUiState
                }
            }
        }

        if (shouldResolveAssignedContactName) {
            // The previous lookup is cancelled before the name is cleared or a new lookup starts.
            pendingJob?.cancel(null)

            val id = displaySession.assignedAccountId
            // An id of 0 is treated as having no assigned account. The name is cleared without a
            // lookup.
            if (id == 0) {
                updateSessionName(displaySession, null)
            } else {
                pendingJob = CoroutineUtils.launch(
                    CoroutineUtils.scopeOf(this),
                    dispatcher,
                ) {
                    updateSessionName(
                        displaySession,
                        resolveAssignedContactName(
                            displaySession
                        )
                    )
                }
            }
        }
    }

    private companion object {

        /**
         * True if any edited value differs from the current session.
         */
        private fun SessionInfoUiState.matchesFilter(): Boolean {
            // Without a session, nothing counts as changed.
            val current = session ?: return false
            // Null session fields compare as empty strings. For example, a null email and an
            // editedEmail of "" count as unchanged.
            return current.name.orEmpty() != editedName ||
                    current.email.orEmpty() != editedEmail ||
                    current.description.orEmpty() != editedDescription ||
                    current.groupId != editedGroupId
        }

        private fun isSameSession(a: SupportSession, b: SupportSession?): Boolean {
            // Sessions match on code, group and assigned account, not on object equality. A
            // changed assigned account therefore counts as a different session.
            return b != null &&
                    a.sessioncode == b.sessioncode &&
                    a.groupId == b.groupId &&
                    a.assignedAccountId == b.assignedAccountId
        }
    }
}
