/*
 * Runs one suspend step for a channel collector, and the constructor used decides which step it
 * is: with a value, the value goes to renderContent on the owner's scope; without one, the owner's
 * upstream flow is collected into a new FlowStateProcessor tied to the calling scope.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

// Mode 0 hands a single value to the collector's transform, mode 1 collects the upstream flow.
class DispatchCoroutine private constructor(
    val owner: ChannelCollector,
    val request: ValueMapper3,
    val value: Any?,
    val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    /**
     * Uses mode 1 with a null value, so invoke collects the upstream flow.
     */
    constructor(owner: ChannelCollector, request: ValueMapper3) : this(owner, request, null, 1)

    constructor(owner: ChannelCollector, request: ValueMapper3, value: Any?) : this(owner, request, value, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> emitValue(owner, request, value);
            else -> collectUpstream(owner, request, scope);
        }
    }

    private suspend fun emitValue(owner: ChannelCollector, request: ValueMapper3, value: Any?)  {
        var channel = owner.scope;
        channel.renderContent(request, value);

    }

    private suspend fun collectUpstream(owner: FlowOperatorBase, request: ValueMapper3, scope: CoroutineScope)  {
        var childState = CoroutineScopeHolder()
        // A new CoroutineScopeHolder is created on each call, so separate collections do not share
        // child state.
        var state = FlowStateProcessor(childState, scope, owner, request, 0);
        owner.upstreamFlow.collectInto(state);

    }

}
