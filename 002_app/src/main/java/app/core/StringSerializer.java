/*
 * Serializes strings under a primitive descriptor named kotlin.String, writing and reading them
 * directly through the encoder and decoder.
 */
package app.core;

public final class StringSerializer implements ValueSerializer
{
    public static final StringSerializer INSTANCE;
    public static final PrimitiveDescriptor DESCRIPTOR;
    
    static {
        INSTANCE = new StringSerializer();
        DESCRIPTOR = new PrimitiveDescriptor("kotlin.String", TypedConstant.STRING_KIND);
    }
    
    @Override
    public final void write(final ValueEncoder encoder, final Object o) {
        // The cast is not checked, so an argument that is not a String throws ClassCastException.
        final String s = (String)o;
        encoder.encodeString(s);
    }
    
    @Override
    public final Object read(final ValueDecoder decoder) {
        return decoder.decodeString();
    }
    
    @Override
    public final TypeDescriptor getDescriptor() {
        return StringSerializer.DESCRIPTOR;
    }
}
