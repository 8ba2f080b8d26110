package app.core

internal class EventCollectLambda(
    private val source: EventSource,
    private val target: EventTarget,
    private val mode: Byte
) {
    /**
     * Suspends until the event flow completes or the coroutine is cancelled.
     */
    suspend fun invokeSuspend() {
        // The mode selects which forwarding variant handles each collected value.
        source.events.collect(EventForwarder(target, mode))
    }
}
