package app.core

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Suspend actions run on the view model or controller given as [target]. */
class SupportSessionUpdater(
    private val target: Any?,
    private val enabled: Boolean,
) {
    /** Emits [enabled] to the view model's enabled updates. */
    suspend fun updateTrustedDevices() {
        val viewModel = target as MainSettingsViewModel
        viewModel.enabledUpdates.emit(enabled)
    }

    /** Emits [enabled] to the view model's enabled updates. */
    suspend fun updateTrustedDeviceSettings() {
        val viewModel = target as WatchingViewModel
        viewModel.enabledUpdates.emit(enabled)
    }

    /**
     * Stops polling; unless [expanded], polling is switched back on after a delay.
     */
    suspend fun updateSheetState(expanded: Boolean) {
        val viewModel = target as DevicesViewModel
        val pollingActive = viewModel.pollingActive
        // Polling stops on every sheet change. Only a collapsed sheet turns it back on after
        // pollingDelayMillis, so an expanded sheet leaves it off.
        pollingActive.value = false
        if (!expanded) {
            delay(DeviceTabDefaults.pollingDelayMillis)
            pollingActive.value = true
        }
    }

    /** Emits [enabled] to the view model's enabled updates. */
    suspend fun updateCaching() {
        // The cast checks the type and smart-casts target for the next line; any other type throws
        // ClassCastException.
        target as JoinViewModel
        target.enabledUpdates.emit(enabled)
    }

    /** Emits [enabled] to the view model's enabled updates. */
    suspend fun updateAccountEnabled() {
        target as ContactViewModel
        target.enabledUpdates.emit(enabled)
    }

    /**
     * Loads the sessions, drops invalid and excluded ones and writes the rest to the UI state, keeping the
     * selected session in sync with the selected session code. On failure only the loading flag is cleared.
     */
    suspend fun filterSessions() {
        val viewModel = target as SessionListViewModel
        val clock = viewModel.clock
        val uiState = viewModel.uiState
        // Retries until compareAndSet succeeds against an unchanged value, so a concurrent update
        // is never overwritten. The loading flag is raised only when enabled.
        if (enabled) {
            while (true) {
                val value = uiState.value
                if (uiState.compareAndSet(value, value.copy(isLoading = true))) {
                    break
                }
            }
        }
        val sessions = withContext(viewModel.dispatcher) { viewModel.loadSessions() }
        if (sessions.exceptionOrNull() == null) {
            val result = ArrayList<SupportSession>()
            for (session in sessions.getOrThrow()) {
                if (SessionChecks.isInvalid(session, clock)) {
                    continue
                }
                if (viewModel.excludedSessionCodes.contains(session.sessioncode)) {
                    continue
                }
                result.add(session)
            }
            val preselected = viewModel.preselectedSessionCode
            if (preselected != null) {
                val code = preselected.toInt()
                // Reports the preselected code when no kept session has it, including when that
                // session was dropped as invalid or excluded.
                if (result.isEmpty() || !result.any { it.sessioncode == code }) {
                    viewModel.onPreselectedSessionMissing(code)
                }
            }
            // Each attempt rebuilds from the current state, so a retry sees the latest selection
            // and sort order.
            while (true) {
                val state = uiState.value
                val selectedCode = viewModel.selectedSessionCode
                var list: List<SupportSession> = result
                if (selectedCode != null) {
                    // Keep the selected session listed while it is still valid.
                    val selected = state.sessions.firstOrNull { it.sessioncode == selectedCode }
                    if (selected != null && !SessionChecks.isInvalid(selected, clock)) {
                        if (!result.any { it.sessioncode == selectedCode }) {
                            list = result + selected
                        }
                    }
                }
                val previous = state.selectedSession
                // The previous selection survives only if its code is still listed. Otherwise it
                // becomes null, and chat, metrics and details are switched off.
                val session = list.firstOrNull { previous != null && it.sessioncode == previous.sessioncode }
                val ordered = SessionListViewModel.applyOrder(list, state.sortOrder)
                val showMetrics = state.showMetrics && session != null
                val updated = state.copy(
                    sessions = ordered,
                    selectedSession = session,
                    isLoading = false,
                    showChat = state.showChat && session != null,
                    showMetrics = showMetrics,
                    showDetails = state.showDetails && session != null,
                )
                if (
                    uiState.compareAndSet(state, updated)
                ) {
                    break
                }
            }
        } else {
            // The existing session list is kept; only isLoading is cleared.
            viewModel.onSessionsLoadFailed()
            while (true) {
                val value = uiState.value
                if (uiState.compareAndSet(value, value.copy(isLoading = false))) {
                    break
                }
            }
        }
    }

    /**
     * Puts the selected text on the clipboard; if [enabled], the selection is collapsed to its start first.
     */
    suspend fun updatePlayback() {
        val controller = target as PlaybackController
        val selectedText: StyledText?
        if (Offset.isCollapsed(controller.textValue().selection) || controller.transformation is MaskedTransformation) {
            selectedText = null
        } else {
            selectedText = TextSelection.selectedText(controller.textValue())
            if (enabled) {
                val cursor = Offset.min(controller.textValue().selection)
                val range = TextRanges.of(cursor, cursor)
                val newValue = PlaybackController.createValue(controller.textValue().text, range)
                controller.onValueChange.invoke(newValue)
                controller.setHandleState(HandleState.None)
            }
        }
        if (selectedText != null) {
            val clipboard = controller.clipboard
            // Without a clipboard nothing is copied, though the selection may already have been
            // collapsed.
            if (clipboard != null) {
                val entry = ClipEntries.of(selectedText)
                (clipboard as PlatformClipboard).setClipEntry(entry)
            }
        }
    }
}
