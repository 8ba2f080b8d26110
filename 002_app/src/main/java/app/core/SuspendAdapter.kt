/*
 * Flow operator whose invoke behaviour is chosen by kind, with inner as the upstream and argument
 * as the operator's parameter. Kind 0 runs an action after the upstream ends, kind 1 retries, kind
 * 2 stops early on its own abort, kind 3 joins several upstreams through a helper, and other kinds
 * wrap the collector. inner and argument must have the types cast for that kind, or invoke throws
 * ClassCastException.
 */
package app.core

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendAdapter(
    val inner: Any?,
    val argument: Any?,
    val kind: Byte,
) : CoroutineScope3 {

    override suspend fun invoke(collector: ValueMapper3): Any? {
        when (kind.toInt()) {

            0 -> { // runs the action after the upstream has finished
                val emit = argument as ThreeArgComposable
                try {
                    (inner as CoroutineScope3).invoke(collector)
                } catch (ex: Throwable) {
                    // On upstream failure the action still runs, with a collector built from the
                    // exception. The original exception is rethrown afterwards.
                    UiHelpers.invokeWithRecovery(ThrowingFlowCollector(ex), emit, ex)
                    throw ex
                }
                // The action emits through a collector tied to the current context, which is
                // released in finally even if the action throws.
                val safeCollector = ContextCollector(collector, coroutineContext)
                try {
                    emit.renderContent(safeCollector, null)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }

            1 -> { // re-collects the upstream as long as the decider allows another attempt
                val upstream = inner as CombineFlow
                val d = argument as RetryDecider
                var retries = 0L
                // A null result means collection finished normally; anything else is the failure
                // that gets thrown.
                var result = UiUtils3.runWithCancellationFallback(upstream, collector)
                while (result != null) {
                    // retries counts earlier retries. If the decider allows retries below 2, the
                    // upstream is collected up to three times (retries 0, 1, 2) before the third
                    // failure is thrown.
                    if (!d.shouldRetry(collector, result, retries)) throw result
                    retries++
                    result = UiUtils3.runWithCancellationFallback(upstream, collector)
                }
            }

            2 -> { // stops collecting when the wrapping collector aborts with its own exception
                val decider = argument as SuspendPredicate
                val dc = CoroutineDispatchLambda(decider, collector, 3)
                try {
                    (inner as ListenerDispatcher).invoke(dc)
                } catch (aborted: AbortFlowException) {
                    // An abort raised by a different collector is not ours and is passed on. After
                    // our own abort, ensureActive still throws if the coroutine was cancelled.
                    if (aborted.owner !== dc) throw aborted
                    UiUtils.ensureActive(coroutineContext)
                }
            }

            3 -> {
                val awaitScope = inner as Array<CoroutineScope3>
                // the helper takes the continuation as its second argument
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    ComposeSupportKt.runBlockingWithContext(
                        HelperMethods.emptyBlock,
                        continuation,
                        collector,
                        ScopedBlock(null, argument as FiveArgFunction, 2),
                        awaitScope,
                    )
                }
            }

            else -> {
                val dc = CoroutineDispatchLambda(collector, argument as SearchViewModel, 9)
                (inner as CoroutineScope3).invoke(dc)
            }
        }
        // Every branch that completes without throwing returns Unit.
        return Unit
    }
}
