/*
 * Bridges an EventTypeListener to an EventSubscription. On each event it passes the properties to
 * the predicate, and when that returns true it posts a freshly supplied value.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import kotlin.jvm.functions.Function1;

public final class FilteredEventForwarder implements EventTypeListener {
    public final EventSubscription liveData;
    public final Function1 predicate;

    public FilteredEventForwarder(Function1 predicate, EventSubscription liveData) {
        this.predicate = predicate;
        this.liveData = liveData;
    }

    @Override // app.core.EventTypeListener
    public final void onEvent(EventType eventType, EventProperties eventProperties) {
        // Both getClass calls throw NullPointerException on a null argument.
        eventType.getClass();
        eventProperties.getClass();
        // The predicate must return a non-null Boolean, or the cast or unboxing throws.
        if (((Boolean) this.predicate.invoke(eventProperties)).booleanValue()) {
            EventSubscription eventSubscription = this.liveData;
            eventSubscription.postValue(eventSubscription.supplier.invoke());
        }
    }
}
