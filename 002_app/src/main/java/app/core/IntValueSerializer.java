/*
 * A singleton serializer for Kotlin Int values. Its descriptor is a primitive named kotlin.Int,
 * decoding asks the decoder for an int, and encoding accepts any Number.
 */
package app.core;

public final class IntValueSerializer implements ValueSerializer {
  public static final IntValueSerializer INSTANCE = new IntValueSerializer();
  public static final PrimitiveDescriptor descriptor;

  static {
    descriptor = new PrimitiveDescriptor("kotlin.Int", TypedConstant.INT);
  }

  @Override
  public final ElementDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Object deserialize(ValueDecoder decoder) {
    return decoder.decodeInt();
  }

  @Override
  public final void serialize(ValueEncoder encoder, Object value) {
    // Narrows through intValue, so a Double 3.9 is written as 3.
    int intValue = ((Number)value).intValue();
    encoder.encodeInt(intValue);
  }
}
