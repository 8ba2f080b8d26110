/*
 * A coroutine that, when started, takes a Function1 callback from a ValueSource2 and calls it once
 * with the stored ItemEntry. Both mode values run the same body. create rebuilds the instance with
 * the same source and entry, and invoke creates that instance and runs its body at once.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ItemCallbackCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * getValue() is called only when the body runs, not at construction, so the callback is
     * resolved at run time.
     */
    public final ValueSource2 callbackLazy;
    public final byte mode;
    public final ItemEntry entry;

    public ItemCallbackCoroutine(ValueSource2 callbackLazy, ItemEntry itemEntry, kotlin.coroutines.Continuation continuation3, byte mode) {
        super(2, continuation3);
        this.mode = mode;
        this.callbackLazy = callbackLazy;
        this.entry = itemEntry;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation3) {
        // Every non-zero mode becomes 1 and the scope argument is ignored; the callback source and
        // entry are shared, not copied.
        switch (this.mode) {
            case 0:
                return new ItemCallbackCoroutine(this.callbackLazy, this.entry, continuation3, (byte) 0);
            default:
                return new ItemCallbackCoroutine(this.callbackLazy, this.entry, continuation3, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body synchronously on a fresh instance; the body's return value is dropped and
        // the sentinel is returned instead.
        kotlin.coroutines.Continuation continuation3;
        int i = this.mode;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        kotlinx.coroutines.CoroutineScope coroutineScopeHolder3 = (kotlinx.coroutines.CoroutineScope) obj;
        switch (i) {
            case 0:
                continuation3 = (kotlin.coroutines.Continuation) obj2;
                kotlin.coroutines.Continuation create = create(coroutineScopeHolder3, continuation3);
                ((ItemCallbackCoroutine) create).invokeSuspend(sentinelMarker);
                return sentinelMarker;
            default:
                continuation3 = (kotlin.coroutines.Continuation) obj2;
                kotlin.coroutines.Continuation create2 = create(coroutineScopeHolder3, continuation3);
                ((ItemCallbackCoroutine) create2).invokeSuspend(sentinelMarker);
                return sentinelMarker;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
                SharedUtils.throwIfFailed(obj);
                // The cast needs the source to hold a Function1; any other value fails here with
                // ClassCastException before the entry is passed on.
                Function1 function1 = (Function1) this.callbackLazy.getValue();
                // The callback's return value is ignored.
                function1.invoke(this.entry);
                return sentinelMarker;
            default:
                SentinelMarker sentinelMarker2 = SentinelMarker.INSTANCE;
                SharedUtils.throwIfFailed(obj);
                Function1 function12 = (Function1) this.callbackLazy.getValue();
                function12.invoke(this.entry);
                return sentinelMarker2;
        }
    }
}
