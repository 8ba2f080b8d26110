/*
 * Encodes the dropped-events record for the Firebase encoders API, writing its count under field
 * tag 1 and its reason under tag 3.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class EventsDroppedEncoder implements ObjectEncoder {
    /**
     * A single shared instance; the encoder holds no state beyond the static field descriptors.
     */
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();
    public static final FieldDescriptor EVENTS_DROPPED_COUNT = MessageFormatter.withTag(1, FieldDescriptor.builder("eventsDroppedCount"));
    public static final FieldDescriptor REASON = MessageFormatter.withTag(3, FieldDescriptor.builder("reason"));

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        TimedValue3 eventsDropped = (TimedValue3) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(EVENTS_DROPPED_COUNT, eventsDropped.eventsDroppedCount);
        objectEncoderContext.add(REASON, eventsDropped.reason);
    }
}
