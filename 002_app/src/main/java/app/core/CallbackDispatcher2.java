/*
 * Turns a one-argument callback into a coroutine launch that does not wait for its result. The
 * type byte fixed at construction decides which event class the argument is cast to. That event
 * and the shared PrefsStateHolder go into a new suspend lambda, which is started on the stored
 * scope. Because type is final, each instance serves only one event kind.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/**
 * One class serves two callbacks, chosen by type: 0 handles CallingStateChangedEvent and every
 * other type handles ItemsChangedEvent. Both launch a coroutine on the scope and return kotlin.Unit at
 * once.
 */
public final class CallbackDispatcher2 implements Function1 {
    public final byte type;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PrefsStateHolder source;

    public CallbackDispatcher2(kotlinx.coroutines.CoroutineScope coroutineScopeHolder3, PrefsStateHolder prefsStateHolder, byte b) {
        this.type = b;
        this.scope = coroutineScopeHolder3;
        this.source = prefsStateHolder;
    }

    @Override
    public final Object invoke(Object object) {
        byte b = this.type;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PrefsStateHolder prefsStateHolder = this.source;
        kotlinx.coroutines.CoroutineScope coroutineScopeHolder3 = this.scope;
        switch (b) {
            default: {
                // A wrong argument type fails with ClassCastException here, before anything is
                // launched.
                ItemsChangedEvent itemsChangedEvent = (ItemsChangedEvent)object;
                // getClass dereferences the event, so a null argument throws NullPointerException
                // instead of reaching the coroutine.
                itemsChangedEvent.getClass();
                CoroutineUtils.launch$default(coroutineScopeHolder3, null, null, new ChatSyncCoroutine(prefsStateHolder, itemsChangedEvent, null, (byte) 11), 3);
                return unit;
            }
            // Case 0 has no body, so it leaves the switch and falls through to the
            // CallingStateChangedEvent branch below.
            case 0: 
        }
        CallingStateChangedEvent callingStateChangedEvent = (CallingStateChangedEvent)object;
        callingStateChangedEvent.getClass();
        CoroutineUtils.launch$default(coroutineScopeHolder3, null, null, new TaggedSuspendLambda(prefsStateHolder, callingStateChangedEvent, null, (byte) 19), 3);
        return unit;
    }
}
