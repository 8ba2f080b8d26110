/*
 * Maps a connection state to registering or unregistering a OneAPI event handler, using static
 * fields in CoroutineDispatchers that are guarded by its LOCK. Ordinal 0 creates the handler and a
 * string signal callback once, then registers the callback with the handler. Ordinal 1 disconnects
 * the callback and clears both fields. Both of these paths return Unit, and any other ordinal goes
 * to throwNoSuchElement and returns null.
 */
package app.core;

import com.ixnevan.oneapinetworklib.swig.OneAPIEventHandlerAndroid;
import com.ixnevan.swigcallbacklib.SignalCallbackBase;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.StringSignalCallback;

public final class OneApiEventRegistration implements ValueMapper3 {
    public static final OneApiEventRegistration INSTANCE = new OneApiEventRegistration();

    @Override
    public final Object map(Object state, kotlin.coroutines.Continuation continuation) {
        switch (((ConnectionState5) state).ordinal()) {
            case 0:
                synchronized (CoroutineDispatchers.LOCK) {
                    // The null check turns a repeated ordinal-0 call into a no-op while a handler
                    // already exists.
                    if (CoroutineDispatchers.eventHandler == null) {
                        // Case 1 tears down only while this flag is true, so setting it here is
                        // what lets a later ordinal 1 clear the handler.
                        CoroutineDispatchers.registered.set(true);

                        CoroutineDispatchers.eventHandler = OneAPIEventHandlerAndroid.Create();

                        StringSignalCallback signalCallback = CoroutineDispatchers.eventCallback = SignalCallbackFactory.Companion
                            .getInstance()
                            .stringSignalCallback(new ActionDispatcher2((byte) 18));

                        OneAPIEventHandlerAndroid handler = CoroutineDispatchers.eventHandler;
                        if (handler != null) {
                            handler.RegisterForOneAPIEvents(signalCallback);
                        }
                    }
                }
                break;

            case 1:
                synchronized (CoroutineDispatchers.LOCK) {
                    // compareAndSet lets teardown run at most once per registration; a second
                    // ordinal-1 call reads false and does nothing.
                    if (CoroutineDispatchers.registered.compareAndSet(true, false)) {
                        SignalCallbackBase callback = CoroutineDispatchers.eventCallback;
                        if (callback != null) {
                            callback.Disconnect();
                        }
                        CoroutineDispatchers.eventCallback = null;
                        CoroutineDispatchers.eventHandler = null;
                    }
                }
                break;

            default:
                PlatformAdapter.throwNoSuchElement();
                return null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
