/*
 * Firebase ObjectEncoder that writes a privacy context event as two fields: the event's privacy
 * context and a productIdOrigin fixed to EVENT_OVERRIDE.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PrivacyContextEncoder implements ObjectEncoder {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
    public static final FieldDescriptor privacyContextDescriptor = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor productIdOriginDescriptor = FieldDescriptor.of("productIdOrigin");

    @Override // com.google.firebase.encoders.ObjectEncoder, com.google.firebase.encoders.DataEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        PrivacyContextEvent privacyContextEvent = (PrivacyContextEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // The event must be a PrivacyContextEventImpl; any other PrivacyContextEvent
        // implementation fails this cast with ClassCastException.
        PrivacyContextData privacyContext = ((PrivacyContextEventImpl) privacyContextEvent).privacyContext;
        objectEncoderContext.add(privacyContextDescriptor, privacyContext);
        // Every encoded event reports EVENT_OVERRIDE, whatever its source.
        objectEncoderContext.add(productIdOriginDescriptor, ProductIdOrigin.EVENT_OVERRIDE);
    }
}
