/*
 * Runs synchronously: renderContent builds a fresh instance for each call and invokes it at once,
 * so separate calls never share items or order.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

// Sorts the list in the chosen direction and puts the owner's leading item first.
public final class SortedListTransform extends kotlin.coroutines.jvm.internal.SuspendLambda implements ThreeArgComposable {
    public List items;
    public SortDirection order;
    public final ScreenViewModel owner;

    public SortedListTransform(ScreenViewModel owner, kotlin.coroutines.Continuation completion) {
        super(3, completion);
        this.owner = owner;
    }

    @Override
    public final Object renderContent(Object a1, Object a2, Object a3) {
        List list = (List) a1;
        SortDirection direction = (SortDirection) a2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) a3;
        SortedListTransform copy = new SortedListTransform(this.owner, continuation);
        copy.items = list;
        copy.order = direction;
        return copy.invokeSuspend(SentinelMarker.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List items = this.items;
        SortDirection order = this.order;
        SharedUtils.throwIfFailed(result);

        ScreenViewModel vm = this.owner;
        Comparator cmp = vm.comparator;
        // Any direction other than ASCENDING, including null, reverses the view model's
        // comparator.
        if (order != SortDirection.ASCENDING) {
            cmp = cmp.reversed();
        }
        cmp.getClass();
        // sortedWith returns a new list and leaves items untouched. Example: items [c, a, b]
        // sorted ascending give [leading, a, b, c]; the leading item is prepended even if items
        // already holds it.
        List sorted = kotlin.collections.CollectionsKt.sortedWith(items, cmp);
        return kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(vm.leadingItem), sorted);
    }
}
