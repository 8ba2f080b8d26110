package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts a [WorkflowSuspendLambda] in the given scope, then waits for [service]
 * and sends the matching event for the holder's active interaction to [channel].
 * The active interaction is cleared afterwards.
 */
class ScreenStateCoroutine(
    private val service: SuspendableWorker,
    private val holder: BooleanCallback,
    private val sessionId: Long,
    private val channel: ChannelHandler,
) {
    suspend fun run(scope: CoroutineScope) {
        // The launch does not wait for the lambda, so awaitEnabled runs alongside it.
        scope.launch(block = WorkflowSuspendLambda(holder, sessionId, channel, null, 4))
        val enabled = service.awaitEnabled()
        // With no active interaction, no event is sent, but the field is still cleared.
        holder.activeInteraction?.let { interaction ->
            val event = if (enabled) InteractionRelease2(interaction) else InteractionRelease(interaction)
            channel.send(event)
        }
        holder.activeInteraction = null
    }
}
