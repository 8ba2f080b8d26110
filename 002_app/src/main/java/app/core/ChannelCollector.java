/*
 * A channel-based flow that collects by launching a CollectLambda in a scoped coroutine, built
 * from this flow and the collector group. create returns a new collector with the same composable
 * scope and upstream flow. Only the context, capacity and overflow policy change, so re-buffered
 * or fused copies still read from the same source.
 */
package app.core;

public final class ChannelCollector extends ChannelFlowBase {
    public final ThreeArgComposable scope;

    public ChannelCollector(ThreeArgComposable threeArgComposable, CoroutineScope3 coroutineScope3, kotlin.coroutines.CoroutineContext chain, int i, OverflowPolicy overflowPolicy) {
        super(coroutineScope3, chain, i, overflowPolicy);
        this.scope = threeArgComposable;
    }

    @Override // app.core.ChannelFlowBase
    public final Object collect(SuspendingMapGroup suspendingMapGroup, SuspendContinuation continuation) {
        Object result = CoroutineScopes.launchScoped(new CollectLambda(this, suspendingMapGroup, null), continuation);
        // The suspend marker is passed up so the caller suspends; once collection finishes here,
        // kotlin.Unit is returned.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override // app.core.ChannelFlowBase
    public final ChannelView create(kotlin.coroutines.CoroutineContext chain, int i, OverflowPolicy overflowPolicy) {
        return new ChannelCollector(this.scope, this.upstreamFlow, chain, i, overflowPolicy);
    }
}
