/*
 * Serializes a ByteValue wrapper as one byte through an inline descriptor, and reads it back into
 * a new ByteValue.
 */
package app.core;

public final class ByteValueSerializer implements ValueSerializer {
    public static final ByteValueSerializer INSTANCE;
    public static final InlineDescriptor DESCRIPTOR;

    static {
        INSTANCE = new ByteValueSerializer();
        // The descriptor is built once and passed to both the inline encode and decode calls, so
        // writing and reading use the same format.
        DESCRIPTOR = DescriptorFactory.createInline("o.ge8", ByteCodec.INSTANCE);
    }

    @Override
    public final void write(final ValueEncoder encoder, final Object obj) {
        // The cast is not checked, so an argument that is not a ByteValue throws
        // ClassCastException.
        final byte value = ((ByteValue) obj).value;
        encoder.encodeInline(ByteValueSerializer.DESCRIPTOR).encodeByte(value);
    }

    @Override
    public final Object read(final ValueDecoder decoder) {
        final byte value = decoder.decodeInline(ByteValueSerializer.DESCRIPTOR).decodeByte();
        return new ByteValue(value);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return ByteValueSerializer.DESCRIPTOR;
    }
}
