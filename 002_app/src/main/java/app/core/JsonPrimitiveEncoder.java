/*
 * Value encoder with two modes chosen by the type byte. Type 0 casts the value to String and hands
 * it with the context to JsonDataEncoderBuilder.c. Any other type casts it to Boolean and uses
 * JsonDataEncoderBuilder.a. A value of the wrong class for the mode fails with ClassCastException.
 */
package app.core;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class JsonPrimitiveEncoder implements ValueEncoder {
    public final byte type;

    public JsonPrimitiveEncoder(byte type) {
        this.type = type;
    }

    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object value, Object context) throws IOException {
        switch (this.type) {
            case 0:
                JsonDataEncoderBuilder.c((String) value, (ValueEncoderContext) context);
                break;
            default:
                JsonDataEncoderBuilder.a((Boolean) value, (ValueEncoderContext) context);
                break;
        }
    }
}
