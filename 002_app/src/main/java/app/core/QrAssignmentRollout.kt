package app.core

import com.ixnevan.apidefinitions.rolloutconfigurations.models.RolloutConfiguration
import java.util.UUID

/**
 * Makes the temporary rollout configuration a QR-code assignment assigns devices through (the role
 * of the R8-merged RolloutCoroutine kind 7, written beside it with the same steps): on success the
 * configuration's deployment string is kept as the assignment id the core sends with the PIN
 * (DispatchFunction4 kind 0 sends qrCodeError's value) and its id for the delete on cancel; on
 * failure the assignment is cancelled and the screen shows it failed (the failed state
 * ViewModelLambda's other kind sets). The groups are the managed groups the scan was opened for.
 */
class QrAssignmentRollout(
    private val viewModel: QrCodeAssignmentViewModel,
    private val groupIds: List<Any?>,
    private val accountIds: List<Int>,
) {

    suspend operator fun invoke() {
        val config = RolloutConfiguration(
            accountIds,
            groupIds.mapNotNull { id -> id?.let { runCatching { UUID.fromString(it.toString()) }.getOrNull() } },
            "temporary-config-for-QR-code-assignment",
        )
        val created = viewModel.pinState.createConfiguration(config)
        val error = created.exceptionOrNull()
        // On success the deployment string becomes the assignment id sent with the PIN and the
        // configuration id is kept for the assignment.
        if (error == null) {
            val value = created.getOrNull() as RolloutConfiguration
            viewModel.qrCodeError.value = value.deploymentString.toString()
            viewModel.assignmentId.value = value.rolloutConfigurationId
            return
        }
        viewModel.cancelAssignment()
        viewModel._isFailed.value = true
    }
}
