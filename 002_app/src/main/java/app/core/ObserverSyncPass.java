/*
 * Brings one registered lifecycle observer's state toward its handler's state, one event at a
 * time: kind 0 steps it down and any other kind steps it up. It is invoked with a map entry
 * holding a key and an observer. Each step pushes a state onto the handler's parentStates,
 * dispatches the event, then pops that state. A loop ends when the states meet, when the handler
 * flags a new event, or when the key leaves the observer map; it then returns
 * SentinelMarker.INSTANCE, or returns null after reporting a state that has no event.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ObserverSyncPass implements Function1 {
    public final byte kind;
    public final EventHandler eventHandler;
    public final LifecycleOwner lifecycleOwner;

    public ObserverSyncPass(EventHandler eventHandler, LifecycleOwner lifecycleOwner, byte b) {
        this.kind = b;
        this.eventHandler = eventHandler;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        EventHandler eventHandler = this.eventHandler;
        Map.Entry upTo = (Map.Entry) obj;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        switch (kind) {
            case 0:
                // Moves the observer down step by step until it is no longer above the handler's state.
                upTo.getClass();
                LifecycleAware key = (LifecycleAware) upTo.getKey();
                StatefulObserver observer = (StatefulObserver) upTo.getValue();
                // The loop has no other exit, so it depends on dispatchEvent changing
                // observer.state before the next comparison.
                while (true) {
                    if (observer.state.compareTo(eventHandler.state) <= 0 || eventHandler.newEventOccurred) {
                        break;
                    }
                    ContainerHolder containerHolder = eventHandler.observerMap;
                    containerHolder.getClass();
                    key.getClass();
                    // Checked on every pass because a dispatched callback may have removed the
                    // observer; once it is gone, no further events are sent to it.
                    if (!((ObjectMap) containerHolder.map).contains(key)) {
                        break;
                    }
                    LifecycleEventCompanion companion = LifecycleEvent.Companion;
                    LifecycleState suspect = observer.state;
                    companion.getClass();
                    LifecycleEvent event = LifecycleEventCompanion.downFrom(suspect);
                    if (event == null) {
                        ErrorReporter.report(observer.state, "no event down from ");
                        return null;
                    }
                    // When stepping down, the pushed value is the event's target state, and it
                    // stays on the stack only for the duration of the dispatch.
                    eventHandler.parentStates.add(event.getTargetState());
                    observer.dispatchEvent(lifecycleOwner, event);
                    ArrayList arrayList = eventHandler.parentStates;
                    CollectionUtils3.removeLast(arrayList);
                }
                return sentinelMarker;
            default:
                // Moves the observer up step by step until it is no longer below the handler's state.
                upTo.getClass();
                LifecycleAware key2 = (LifecycleAware) upTo.getKey();
                StatefulObserver observer2 = (StatefulObserver) upTo.getValue();
                while (true) {
                    if (observer2.state.compareTo(eventHandler.state) >= 0 || eventHandler.newEventOccurred) {
                        break;
                    }
                    ContainerHolder containerHolder2 = eventHandler.observerMap;
                    containerHolder2.getClass();
                    key2.getClass();
                    if (!((ObjectMap) containerHolder2.map).contains(key2)) {
                        break;
                    }
                    // When stepping up, the observer's current state is pushed, before the event
                    // has even been chosen.
                    eventHandler.parentStates.add(observer2.state);
                    LifecycleEventCompanion companion2 = LifecycleEvent.Companion;
                    LifecycleState up = observer2.state;
                    companion2.getClass();
                    up.getClass();
                    int ordinal = up.ordinal();
                    // Ordinal 1 gives ON_CREATE, 2 gives ON_START and 3 gives ON_RESUME; any other
                    // ordinal has no upward event, so a state at ordinal 4, for example, reports
                    // an error and ends the pass with null.
                    LifecycleEvent upEvent = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? null : LifecycleEvent.ON_RESUME : LifecycleEvent.ON_START : LifecycleEvent.ON_CREATE;
                    if (upEvent == null) {
                        ErrorReporter.report(observer2.state, "no event up from ");
                        return null;
                    }
                    observer2.dispatchEvent(lifecycleOwner, upEvent);
                    ArrayList arrayList2 = eventHandler.parentStates;
                    CollectionUtils3.removeLast(arrayList2);
                }
                return sentinelMarker;
        }
    }
}
