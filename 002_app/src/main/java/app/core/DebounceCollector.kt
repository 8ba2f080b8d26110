/*
 * Passes values from a producer coroutine to a collector with a debounce. The producer is started
 * on a channel owned by sourceJob. The loop then builds a new select each round. The select always
 * waits on the source, and it also waits on a timeout clause while a value is pending.
 * pendingValue is shared between the loop and the clause blocks: null means nothing is pending,
 * ModifierLayout.nullValue stands for a real null value, and ModifierLayout.done ends the loop.
 */
package app.core

import kotlin.coroutines.coroutineContext
import unnamed.UnsafeHolder

class DebounceCollector(
    private val config: DebounceConfig,
    private val source: CoroutineScope3
) {

    suspend fun renderContent(scope: TaskScope, collector: ValueMapper3) {
        val producer = FixedSuspend(source, null, 25.toByte())
        val channel = ComposeHelpers4.createChannel(0, 4, OverflowPolicy.SUSPEND)
        val context = ContextBuilder.newContext(scope, EmptyContextHolder.instance)
        val sourceJob = ConnectionController(context, channel)
        sourceJob.start(StartMode.DEFAULT, sourceJob, producer)

        val pendingValue = CoroutineScopeHolder()

        // Loops until a clause block stores ModifierLayout.done in pendingValue.
        while (pendingValue.value !== ModifierLayout.done) {
            val timestampHolder = ElapsedTime()
            if (pendingValue.value != null) {
                timestampHolder.value = config.timeoutMillis
                require(timestampHolder.value >= 0L) { "Debounce timeout should not be negative" }
                // A zero timeout emits the pending value at once and clears it, so no timeout
                // clause is registered below. For example, with timeoutMillis 0 and a pending 5,
                // the collector gets 5 in this round.
                if (timestampHolder.value == 0L) {
                    // The sentinel is unwrapped here because a plain null in pendingValue already
                    // means that nothing is waiting.
                    val v = if (pendingValue.value === ModifierLayout.nullValue) null else pendingValue.value
                    collector.emit(v)
                    pendingValue.value = null
                }
            }

            // A new select is built each round, so its clauses match the current pending state.
            val select = DispatchTrace(coroutineContext)
            if (pendingValue.value != null) {
                // Emits the pending value once the timeout elapses
                val emitBlock = PendingEmitBlock(collector, pendingValue, null, 3.toByte())
                select.register(
                    ClauseEntry(
                        select,
                        TimeoutClause(timestampHolder.value),
                        TimeoutRegistration.instance,
                        TimeoutProcessing.instance,
                        ModifierLayout.clauseParam,
                        emitBlock,
                        null
                    ),
                    false
                )
            }
            // Unlike the timeout clause, the receive clause is registered in every round, so the
            // select always resumes on new source input.
            val receiveClause = sourceJob.receiveCatchingClause()
            val receiveBlock = ReceiveBlock(pendingValue, collector, null, 10.toByte())
            select.register(
                ClauseEntry(
                    select,
                    receiveClause.clauseObject,
                    ReceiveRegistration.instance,
                    ReceiveProcessing.instance,
                    null,
                    receiveBlock,
                    receiveClause.onCancellation
                ),
                false
            )
            // An already selected clause completes without suspending
            if (UnsafeHolder.unsafe.getObjectVolatile(select, DispatchTrace.stateOffset) is ClauseEntry) {
                select.complete()
            } else {
                // Otherwise this suspends until one of the registered clauses is chosen.
                select.awaitSelection()
            }
        }
    }

}
