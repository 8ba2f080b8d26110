package app.core;

import android.content.SharedPreferences;

/**
 * A ViewModel that keeps the given SharedPreferences along with a state and an event stream. The
 * state starts as null and is exposed read-only through state. The event stream is exposed
 * read-only through readOnlyEvents, while the mutable originals stay in the other two fields.
 */
public final class PrefsStateHolder extends androidx.lifecycle.ViewModel
{
    public final SharedPreferences preferences;
    public final MutableStateFlow2 mutableState;
    public final kotlinx.coroutines.flow.StateFlow state;
    public final EventStream events;
    public final ReadOnlyEventStream readOnlyEvents;
    
    public PrefsStateHolder(final SharedPreferences preferences) {
        super();
        preferences.getClass();
        this.preferences = preferences;
        this.mutableState = CallableHelpers.createMutableState(null);
        this.state = CollectionUtils4.asReadOnly(this.mutableState);
        this.events = ByteArrays.createEventStream(0, 7, null);
        this.readOnlyEvents = new ReadOnlyEventStream(this.events);
    }
}
