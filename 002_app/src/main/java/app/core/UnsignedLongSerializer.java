/*
 * Serializes UnsignedLong as an inline value over a plain long: write passes the wrapped long to
 * the inline encoder for SCHEMA_TYPE, and read rebuilds the wrapper from the decoded long with its
 * bits unchanged.
 */
package app.core;

public final class UnsignedLongSerializer implements KSerializer {
    public static final UnsignedLongSerializer INSTANCE = new UnsignedLongSerializer();
    public static final NamedTypeSignature SCHEMA_TYPE = RemoteSessionLauncher.createSchema("o.we8", LongSerializer.INSTANCE);

    @Override
    public Object read(Decoder decoder) {
        return new UnsignedLong(decoder.decodeInline(SCHEMA_TYPE).decodeLong());
    }

    @Override
    public void write(Encoder encoder, Object value) {
        UnsignedLong wr = (UnsignedLong)value;
        long store = wr.value;
        encoder.encodeInline(SCHEMA_TYPE).encodeLong(store);
    }

    @Override
    public ElementDescriptor getSchema() {
        return (ElementDescriptor)SCHEMA_TYPE;
    }
}
