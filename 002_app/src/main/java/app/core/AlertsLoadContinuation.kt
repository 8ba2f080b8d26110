package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Collects one of the owner's flows, selected by [kind], into a [LoadAction] bound to [callback].
 */
class AlertsLoadContinuation(
    private val owner: DeviceInfoViewModel,
    private val callback: MutableState<Any?>,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // kind 0 collects statusFlow, 1 alertsFlow, any other value nameFlow, with LoadAction tags
        // 7, 8 and 9. collect suspends until the flow completes.
        when (kind) {
            0.toByte() -> owner.statusFlow.collect(LoadAction(callback, 7.toByte()))
            1.toByte() -> owner.alertsFlow.collect(LoadAction(callback, 8.toByte()))
            else -> owner.nameFlow.collect(LoadAction(callback, 9.toByte()))
        }
    }
}
