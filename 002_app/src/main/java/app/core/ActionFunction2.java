/*
 * A one-argument function that registers its stored lifecycle observer binding with its stored
 * event handler and returns an ActionEventResult holding both. The argument to invoke is ignored.
 * The actionType byte, fixed at construction, only sets the tag on the result: 0 gives tag 0 and
 * any other value gives tag 1.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ActionFunction2 implements Function1 {
    public final byte actionType;
    public final LifecycleObserverBinding binding;
    public final EventHandler handler;

    public ActionFunction2(EventHandler eventHandler, LifecycleObserverBinding lifecycleObserverBinding, byte b) {
        this.actionType = b;
        this.handler = eventHandler;
        this.binding = lifecycleObserverBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte i = this.actionType;
        LifecycleObserverBinding lifecycleObserverBinding = this.binding;
        EventHandler eventHandler = this.handler;
        switch (i) {
            case 0:
                eventHandler.register(lifecycleObserverBinding);
                return new ActionEventResult(eventHandler, lifecycleObserverBinding, (byte) 0);
            default:
                eventHandler.register(lifecycleObserverBinding);
                return new ActionEventResult(eventHandler, lifecycleObserverBinding, (byte) 1);
        }
    }
}
