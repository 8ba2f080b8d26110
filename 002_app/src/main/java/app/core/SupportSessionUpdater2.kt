/*
 * Sends a support-session update built from the UI state, then reports the outcome on the view
 * model's `errorChannel`. It sends true after the updated session is selected, or false after
 * logging the failure.
 */
package app.core

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession
import kotlinx.coroutines.flow.update

internal class SupportSessionUpdater2(
    private val viewModel: SessionScreenViewModel,
    private val session: SupportSession,
    private val uiState: SessionInfoUiState,
    private val callback: Int
) {
    suspend operator fun invoke() {
        val viewState = viewModel.state
        val updateResult = viewModel.errorChannel
        try {
            val result = viewModel.sessionService.updateSession(
                accountId = session.assignedAccountId,
                sessionCode = session.sessioncode,
                alias = uiState.alias.trimmed().toString(),
                supportKey = uiState.supportKey,
                permissions = uiState.permissions,
                parentPID = callback
            )
            result.onSuccess { updatedSession ->
                viewModel.selectSession(updatedSession, true, ErrorHandler(viewModel, 20))
                updateResult.send(true)
            }
            // `exceptionOrNull` is non-null only for a failed Result, so exactly one of the two
            // sends runs.
            result.exceptionOrNull()?.let { error ->
                Logger3.log("SessionScreenViewModel", "Failed to update support session: ${error.message}")
                updateResult.send(false)
            }
        } finally {
            // Runs even if the call throws or the coroutine is cancelled, so the in-progress flag
            // is cleared on every exit path.
            viewState.update { it.copy(updateSessionInProgress = false) }
        }
    }
}
