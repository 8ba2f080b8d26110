package app.core;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventSubscription extends LazyLiveData {

    public EventSubscription(EventHub eventHub, EventType eventType, Function1 predicate, Function0 valueProvider) {
        // The superclass stores the value provider (and computes the first value) before the
        // three null checks.
        super(valueProvider);
        eventHub.getClass();
        eventType.getClass();
        predicate.getClass();
        // Registering here means each instance listens from creation; the forwarder gets both the
        // predicate and this instance.
        eventHub.registerEventListener(eventType, new FilteredEventForwarder(predicate, this));
    }
}
