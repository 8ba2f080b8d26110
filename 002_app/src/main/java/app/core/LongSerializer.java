/*
 * Serializes Long values through one shared instance, whose descriptor describes kotlin.Long as a
 * primitive.
 */
package app.core;

public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR =
            new PrimitiveDescriptor("kotlin.Long", TypedConstant.LONG);

    public final void serialize(Encoder encoder, Object value) {
        // Accepts any Number and writes its longValue, so an Integer 5 is written as 5 and a
        // Double 2.9 is truncated to 2.
        encoder.encodeLong(((Number) value).longValue());
    }

    public final Object deserialize(Decoder decoder) {
        // The decoded long is autoboxed into a Long.
        return decoder.decodeLong();
    }

    public final ElementDescriptor descriptor() {
        return DESCRIPTOR;
    }
}
