/*
 * Stores a scope, worker, content and transform, then on run casts the received value to
 * CollectorScope and passes everything to FlowHelper.collectFlowSource.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal class FlowCollectCoroutine(
    private val scope: CoroutineScope,
    private val worker: SuspendableWorker,
    private val content: ThreeArgComposable,
    private val transform: Function1<Any, PanelEntry2>,
) {
    suspend fun run(value: Any) {
        FlowHelper.collectFlowSource(value as CollectorScope, scope, worker, content, transform)
    }
}
