/*
 * Maps each incoming value to calls on two stored state boxes, choosing the behavior from a mode
 * byte set at construction. The boxes are read on every call, so the callback stored most recently
 * is the one that runs. Every branch returns SentinelMarker.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlagCallbackAction implements ValueMapper3 {
    public final byte mode;
    public final MutableStateBox primaryCallback;
    public final MutableStateBox secondaryCallback;

    public FlagCallbackAction(MutableStateBox primary, MutableStateBox secondary, byte b) {
        this.mode = b;
        this.primaryCallback = primary;
        this.secondaryCallback = secondary;
    }

    @Override
    public final Object map(Object value, kotlin.coroutines.Continuation continuation) {
        byte b = this.mode;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        StateBox secondary = this.secondaryCallback;
        StateBox primary = this.primaryCallback;
        switch (b) {
            case 0:
                EmptyBase3 event = (EmptyBase3) value;
                ((Function1) primary.getValue()).invoke(event);
                ((Function0) secondary.getValue()).invoke();
                return sentinelMarker;
            // Modes 1 and 3 work the same way. True runs the primary callback with no argument.
            // False passes a fixed object to the secondary callback: ToggledOffEvent here,
            // DefaultObject in mode 3.
            case 1:
                if (((Boolean) value).booleanValue()) {
                    ((Function0) primary.getValue()).invoke();
                    return sentinelMarker;
                }
                ((Function1) secondary.getValue()).invoke(ToggledOffEvent.INSTANCE);
                return sentinelMarker;
            case 2:
                // In this mode the primary box holds a String, not a callback. The secondary
                // callback runs only when the new string differs, so sending the value already
                // stored does nothing.
                String str = (String) value;
                if (!Checks.areEqual(str, (String) primary.getValue())) {
                    ((Function1) secondary.getValue()).invoke(str);
                }
                return sentinelMarker;
            case 3:
                if (((Boolean) value).booleanValue()) {
                    ((Function0) primary.getValue()).invoke();
                    return sentinelMarker;
                }
                ((Function1) secondary.getValue()).invoke(DefaultObject.INSTANCE);
                return sentinelMarker;
            case 4:
                EmptyBase3 nextEvent = (EmptyBase3) value;
                ((Function1) primary.getValue()).invoke(nextEvent);
                // The primary callback always receives the event. The secondary callback runs only
                // after an event equal to EmptySingleton.INSTANCE.
                if (Checks.areEqual(nextEvent, EmptySingleton.INSTANCE)) {
                    ((Function0) secondary.getValue()).invoke();
                }
                return sentinelMarker;
            case 5:
                if (((Boolean) value).booleanValue()) {
                    ((Function1) primary.getValue()).invoke(SelectedEvent.INSTANCE);
                    ((Function0) secondary.getValue()).invoke();
                    return sentinelMarker;
                }
                ((Function1) primary.getValue()).invoke(DeselectedEvent.INSTANCE);
                return sentinelMarker;
            default:
                // The value must be a SentinelMarker or the cast throws ClassCastException. The
                // primary callback is then called with null.
                SentinelMarker ignored = (SentinelMarker) value;
                ((Function1) primary.getValue()).invoke(null);
                ((Function0) secondary.getValue()).invoke();
                return sentinelMarker;
        }
    }
}
