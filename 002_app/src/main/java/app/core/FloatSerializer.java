/*
 * Float serializer used through the shared INSTANCE: decoding reads a float from the decoder, and
 * the descriptor names the primitive Float kind.
 */
package app.core;

public final class FloatSerializer implements ValueSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", ValueKind.FLOAT);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeFloat();
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // The value is cast to Number, so an Integer 3 is written as 3.0f and a non-Number throws
        // ClassCastException.
        encoder.encodeFloat(((Number) obj).floatValue());
    }
}
