/*
 * Stateless singleton serializer that writes any Number as a double and reads a double back as a
 * boxed Double, described as the primitive "kotlin.Double".
 */
package app.core;

public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", TypedConstant.kindD);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not a Number fails with ClassCastException.
        encoder.encodeDouble(((Number) obj).doubleValue());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Double.valueOf(decoder.decodeDouble());
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return descriptor;
    }
}
