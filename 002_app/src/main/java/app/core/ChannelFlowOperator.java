/*
 * Wraps an upstream flow as a channel-backed flow and looks for a way to collect it without a
 * channel. collect merges the operator's own context into the collector's context. If the merged
 * context equals the collector's, it collects upstream in place through flowCollect. If only the
 * interceptor matches, it runs flowCollect under withContextUndispatched. Any other case falls
 * back to the superclass channel path. collectTo feeds upstream into a producer scope, and
 * subclasses may override flowCollect to change what reaches the collector.
 */
package app.core;

public abstract class ChannelFlowOperator extends ChannelView {
    /**
     * Source flow that flowCollect collects; it is also the first part of toString.
     */
    public final CoroutineScope3 upstreamFlow;

    public ChannelFlowOperator(CoroutineScope3 upstreamFlow, kotlin.coroutines.CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.upstreamFlow = upstreamFlow;
    }

    @Override
    public final Object collect(ValueMapper3 collector, kotlin.coroutines.Continuation continuation) {
        int capacity = this.capacity;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The direct paths are tried only when capacity is -3; any other capacity goes straight to
        // the channel-based super.collect.
        if (capacity == -3) {
            kotlin.coroutines.CoroutineContext collectContext = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            DoubleProvider hasCopyableElements = new DoubleProvider((byte) 26);
            kotlin.coroutines.CoroutineContext ownContext = this.context;
            kotlin.coroutines.CoroutineContext newContext;
            // The fold over the own context starts from false and chooses how to merge. A false
            // result gives a plain plus, so the own context's elements replace the collector's; a
            // true result goes through mergeContexts.
            if (!(Boolean) ownContext.fold(initial, hasCopyableElements)) {
                newContext = collectContext.plus(ownContext);
            } else {
                newContext = AlignmentConstants.mergeContexts(collectContext, ownContext, false);
            }
            // Same context: collect the upstream flow directly.
            if (ObjectUtils.areEqual(newContext, collectContext)) {
                Object result = flowCollect(collector, continuation);
                // The suspension marker is passed back as is so the caller suspends. Completion
                // returns kotlin.Unit.
                if (result == suspended) {
                    return result;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Same dispatcher: switch context without dispatching.
            ToastUtils interceptorKey = ToastUtils.INTERCEPTOR_KEY;
            if (ObjectUtils.areEqual(newContext.get(interceptorKey), collectContext.get(interceptorKey))) {
                kotlin.coroutines.CoroutineContext collectorContext = continuation.getContext();
                // A collector that is already a SendingCollector or NopCollector is passed on as
                // is; any other collector is wrapped in a SuspendBranchTask together with the
                // collector's context.
                ValueMapper3 wrapped = !(collector instanceof SendingCollector) && !(collector instanceof NopCollector) ? new SuspendBranchTask(collector, collectorContext) : collector;
                SessionSuspendLambda block = new SessionSuspendLambda(this, null, (byte) 19);
                Object result = ContextUtils.withContextUndispatched(newContext, wrapped, ObjectUtils.countThreadContextElements(newContext), block, continuation);
                if (result == suspended) {
                    return result;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        Object result = super.collect(collector, continuation);
        if (result == suspended) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object collectTo(ProducerChannel scope, kotlin.coroutines.Continuation continuation) {
        // Upstream values go to a SendingCollector built on the scope, so they land in the
        // producer channel; the suspension marker is passed through and completion becomes Unit.
        Object result = flowCollect(new SendingCollector(scope), continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    public Object flowCollect(ValueMapper3 collector, kotlin.coroutines.Continuation continuation) {
        Object result = upstreamFlow.collect(collector, continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        // Renders as the upstream flow, an arrow, then the superclass text.
        return upstreamFlow + " -> " + super.toString();
    }
}
