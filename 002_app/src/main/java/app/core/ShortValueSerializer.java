/*
 * Serializes an UnsignedShort as its raw short through an inline encoder bound to a shared
 * descriptor, and rebuilds it the same way on decode.
 */
package app.core;

public final class ShortValueSerializer implements ElementSerializer {
    public static final ShortValueSerializer INSTANCE = new ShortValueSerializer();
    /**
     * Built once with ShortKind; serialize, deserialize and getDescriptor all use this same
     * object.
     */
    public static final SimpleElementDescriptor DESCRIPTOR = Lib2.createDescriptor("o.df8", ShortKind.INSTANCE);

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        short value = ((UnsignedShort) obj).value;
        encoder.encodeInline(DESCRIPTOR).encodeShort(value);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return new UnsignedShort(decoder.decodeInline(DESCRIPTOR).decodeShort());
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
