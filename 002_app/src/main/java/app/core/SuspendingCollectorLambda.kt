package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Collects one of [owner]'s flows into [first] and [second]; [kind] selects the flow.
 */
fun collectIntoHolders(
    owner: FlowOwner,
    first: ValueHolder,
    second: ValueHolder,
    kind: Byte
): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        // Byte 0 collects primaryFlow with collector variant 5; any other value collects
        // secondaryFlow with variant 6.
        0.toByte() -> owner.primaryFlow.collect(ValueHolderCollector(first, second, 5.toByte()))
        else -> owner.secondaryFlow.collect(ValueHolderCollector(first, second, 6.toByte()))
    }
}
