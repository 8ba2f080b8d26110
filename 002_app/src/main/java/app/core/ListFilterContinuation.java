/*
 * Combines a list and two flags into a ListFilterState as a suspend lambda of three arguments plus
 * a continuation. Each invoke builds a fresh instance, copies the arguments into its fields and
 * runs invokeSuspend at once, which checks the incoming result before building the state.
 */
package app.core;

import java.util.List;

public final class ListFilterContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements ComposableContent2 {
    public boolean enabled;
    public List items;
    public boolean visible;

    @Override
    public final Object invoke(final Object itemsArg, final Object enabledArg, final Object visibleArg, final Object continuationArg) {
        final List items = (List) itemsArg;
        final boolean enabled = (Boolean) enabledArg;
        final boolean visible = (Boolean) visibleArg;
        // A new instance per call keeps concurrent combines from sharing fields; 4 is the arity
        // passed to the base class.
        final ListFilterContinuation listFilterContinuation = new ListFilterContinuation(4, (kotlin.coroutines.Continuation) continuationArg);
        listFilterContinuation.items = items;
        listFilterContinuation.enabled = enabled;
        listFilterContinuation.visible = visible;
        return listFilterContinuation.invokeSuspend(SentinelMarker.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final List items = this.items;
        final boolean enabled = this.enabled;
        final boolean visible = this.visible;
        SharedUtils.throwIfFailed(result);
        return new ListFilterState(items, enabled, visible);
    }

    public ListFilterContinuation(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
