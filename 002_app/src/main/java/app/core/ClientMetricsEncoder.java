/*
 * Singleton Firebase ObjectEncoder tied to a field descriptor named clientMetrics. encode never
 * returns normally: a null value reaches throw null, a NullPointerException, and any other value
 * raises ClassCastException.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object value, Object output) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
