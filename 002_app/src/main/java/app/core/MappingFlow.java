/*
 * A flow operator that collects the upstream and hands each value to a SuspendBranchTask. That
 * task holds this flow, the downstream collector, and a holder primed with ModifierLayout.UNSET.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class MappingFlow implements CoroutineScope3 {
    public final ScopeFunction scope;
    public final Function1 transform;
    public final CoroutineScope3 upstream;

    public MappingFlow(CoroutineScope3 coroutineScope3, Function1 function1, ScopeFunction scopeFunction) {
        this.upstream = coroutineScope3;
        this.transform = function1;
        this.scope = scopeFunction;
    }

    @Override
    public final Object collect(ValueMapper3 valueMapper3, kotlin.coroutines.Continuation continuation3) {
        CoroutineScopeHolder coroutineScopeHolder = new CoroutineScopeHolder();
        coroutineScopeHolder.value = ModifierLayout.UNSET;
        Object result = this.upstream.collect(new SuspendBranchTask(this, coroutineScopeHolder, valueMapper3), continuation3);
        // A suspended collection passes COROUTINE_SUSPENDED back; otherwise completion is reported
        // as SentinelMarker.INSTANCE.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return SentinelMarker.INSTANCE;
    }
}
