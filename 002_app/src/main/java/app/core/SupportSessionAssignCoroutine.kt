/*
 * Calls the session repository with the session's sessioncode to assign or unassign it. Any
 * failure is logged, and in every case a success or failure event carrying the session name is
 * posted to the view model. run returns Unit in both modes.
 */
package app.core

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession

/**
 * Assigns [session] to the current user (mode 0) or unassigns it (otherwise)
 * and reports the outcome to [viewModel].
 */
class SupportSessionAssignCoroutine(
    private val session: SupportSession,
    private val viewModel: SessionListViewModel,
    private val mode: Byte,
) {
    suspend fun run(): Any? =
        if (mode.toInt() == 0) assign() else unassign()

    private suspend fun assign(): Any? {
        val name = session.name
        // The name read above goes into every event, whether the call succeeds or fails.
        viewModel.sessionRepository.assign(session.sessioncode)
            .onSuccess {
                viewModel.handleSessionEvent(AssignToMeSuccess(name))
            }
            .onFailure {
                // On failure the error is logged first, and the failure event is still handed to
                // the view model.
                Logger2.error("ServiceQueueViewModel", "Failed to assign support session to me: ${it.message}")
                viewModel.handleSessionEvent(AssignToMeFailure(name))
            }
        return Unit
    }

    /**
     * Any nonzero mode, such as 1 or -1, ends up here, following the same steps as assign.
     */
    private suspend fun unassign(): Any? {
        val name = session.name
        viewModel.sessionRepository.unassign(session.sessioncode)
            .onSuccess {
                viewModel.handleSessionEvent(UnassignSuccess(name))
            }
            .onFailure {
                Logger2.error("ServiceQueueViewModel", "Failed to unassign support session: ${it.message}")
                viewModel.handleSessionEvent(UnassignFailure(name))
            }
        return Unit
    }
}
