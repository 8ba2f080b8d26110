package app.core

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the temporary rollout configuration of a cancelled QR-code assignment (the role of the
 * R8-merged ViewModelCoroutine kind 16, written beside it with the same steps): the delete runs on
 * the IO dispatcher; on success the assignment id is cleared, a failure is logged.
 */
class DeleteRolloutCoroutine(
    private val configId: UUID?,
    private val viewModel: QrCodeAssignmentViewModel,
    completion: Continuation<*>?,
    private val stateIndex: Byte,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { delete() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun delete() {
        val outcome = runCatching { withContext(Dispatchers.IO) { viewModel.pinState.deleteConfiguration(configId) } }
        val error = outcome.exceptionOrNull()
        if (error == null) {
            // The configuration is cleared only when both the outer and the inner outcome succeeded.
            if (outcome.getOrNull()?.exceptionOrNull() == null) {
                viewModel.assignmentId.value = null
            }
        } else {
            Logger.error("QRCodeAssignmentViewModel", "Delete rollout configuration failed $error")
        }
    }
}
