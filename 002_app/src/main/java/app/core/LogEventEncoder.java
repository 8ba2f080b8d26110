/*
 * Firebase encoders ObjectEncoder that writes a LogEventRecord as two fields, logSource tagged 1
 * and logEventDropped tagged 2, in that order. The shared INSTANCE and the static descriptors need
 * no per-call setup.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldDescriptor logSourceDescriptor = MessageFormatter.withTag(1, FieldDescriptor.builder("logSource"));
    public static final FieldDescriptor logEventDroppedDescriptor = MessageFormatter.withTag(2, FieldDescriptor.builder("logEventDropped"));

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // A record of any other type, or a context of another type, fails here with a
        // ClassCastException.
        LogEventRecord logEventRecord = (LogEventRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(logSourceDescriptor, logEventRecord.logSource);
        objectEncoderContext.add(logEventDroppedDescriptor, logEventRecord.logEventDropped);
    }
}
