/*
 * Builds a fixed table of serializer objects once, when the class is initialized. Each entry pairs
 * a reader (ValueReaderA, ValueReaderB or, for uuidSerializer only, ValueReaderB with a
 * DispatchFunction writer) with a writer selected by a byte id. Some entries are MarkerHolder
 * objects that also take the byte 23, and the rest are SerializerTypePair objects built from the
 * reader and writer alone. resolveOrFalse is a separate helper that decodes one value through a
 * given decoder and descriptor.
 */
package app.core;

public abstract class ValueSerializers {
  /**
   * Every field is assigned only in the static block below, so reading any one of them first runs
   * the whole block.
   */
  public static final MarkerHolder primitiveSerializer;
  public static final SerializerTypePair arraySerializer;
  public static final MarkerHolder byteSerializer;
  public static final MarkerHolder charSerializer;
  public static final MarkerHolder colorSerializer;
  public static final SerializerTypePair nullableSerializer;
  public static final MarkerHolder dateSerializer;
  public static final MarkerHolder doubleSerializer;
  public static final MarkerHolder enumSerializer;
  public static final SerializerTypePair flowSerializer;
  public static final MarkerHolder floatSerializer;
  public static final MarkerHolder graphSerializer;
  public static final SerializerTypePair lazySerializer;
  public static final SerializerTypePair listSerializer;
  public static final MarkerHolder localeSerializer;
  public static final MarkerHolder longSerializer;
  public static final SerializerTypePair mapSerializer;
  public static final MarkerHolder objectSerializer;
  public static final SerializerTypePair optionalSerializer;
  public static final MarkerHolder pathSerializer;
  public static final MarkerHolder pointSerializer;
  public static final SerializerTypePair queueSerializer;
  public static final MarkerHolder rectSerializer;
  public static final MarkerHolder shortSerializer;
  public static final MarkerHolder sizeSerializer;
  public static final SerializerTypePair sequenceSerializer;
  public static final MarkerHolder stackSerializer;
  public static final MarkerHolder stringSerializer;
  public static final SerializerTypePair setSerializer;
  public static final MarkerHolder treeSerializer;
  public static final MarkerHolder urlSerializer;
  public static final MarkerHolder uuidSerializer;

  static {
    // Within this block each id is used once per class: ValueReaderA uses 21 to 29, ValueReaderB
    // uses 0 to 21, ValueWriter uses 0 to 28, and DispatchFunction uses 28 and 29. Changing one id
    // therefore re-points exactly one serializer.
    ValueReaderA reader = new ValueReaderA((byte) 21);
    DispatchFunction s = new DispatchFunction((byte) 29);
    primitiveSerializer = new MarkerHolder(reader, s, (byte) 23);

    ValueReaderA a1 = new ValueReaderA((byte) 28);
    ValueWriter c = new ValueWriter((byte) 11);
    longSerializer = new MarkerHolder(a1, c, (byte) 23);

    ValueReaderB b1 = new ValueReaderB((byte) 10);
    ValueWriter a2 = new ValueWriter((byte) 23);
    floatSerializer = new MarkerHolder(b1, a2, (byte) 23);

    ValueReaderB b2 = new ValueReaderB((byte) 17);
    ValueWriter a3 = new ValueWriter((byte) 25);
    doubleSerializer = new MarkerHolder(b2, a3, (byte) 23);

    ValueReaderB b3 = new ValueReaderB((byte) 19);
    ValueWriter a4 = new ValueWriter((byte) 26);
    charSerializer = new MarkerHolder(b3, a4, (byte) 23);

    ValueReaderA a5 = new ValueReaderA((byte) 26);
    ValueWriter a6 = new ValueWriter((byte) 8);
    shortSerializer = new MarkerHolder(a5, a6, (byte) 23);

    ValueReaderB b4 = new ValueReaderB((byte) 7);
    ValueWriter a7 = new ValueWriter((byte) 19);
    byteSerializer = new MarkerHolder(b4, a7, (byte) 23);

    ValueReaderB b6 = new ValueReaderB((byte) 18);
    ValueWriter a9 = new ValueWriter((byte) 27);
    stringSerializer = new MarkerHolder(b6, a9, (byte) 23);

    ValueReaderB b7 = new ValueReaderB((byte) 20);
    ValueWriter a10 = new ValueWriter((byte) 28);
    dateSerializer = new MarkerHolder(b7, a10, (byte) 23);

    ValueReaderB b8 = new ValueReaderB((byte) 21);
    DispatchFunction bool = new DispatchFunction((byte) 28);
    uuidSerializer = new MarkerHolder(b8, bool, (byte) 23);

    ValueReaderA readerA1 = new ValueReaderA((byte) 22);
    ValueWriter a11 = new ValueWriter((byte) 0);
    urlSerializer = new MarkerHolder(readerA1, a11, (byte) 23);

    ValueReaderA readerA2 = new ValueReaderA((byte) 23);
    ValueWriter a12 = new ValueWriter((byte) 1);
    localeSerializer = new MarkerHolder(readerA2, a12, (byte) 23);

    ValueReaderA readerA3 = new ValueReaderA((byte) 24);
    ValueWriter a13 = new ValueWriter((byte) 2);
    pathSerializer = new MarkerHolder(readerA3, a13, (byte) 23);

    ValueReaderA readerA4 = new ValueReaderA((byte) 25);
    ValueWriter a14 = new ValueWriter((byte) 3);
    colorSerializer = new MarkerHolder(readerA4, a14, (byte) 23);

    ValueReaderA readerA5 = new ValueReaderA((byte) 27);
    ValueWriter a15 = new ValueWriter((byte) 4);
    rectSerializer = new MarkerHolder(readerA5, a15, (byte) 23);

    ValueReaderA readerA6 = new ValueReaderA((byte) 29);
    ValueWriter a16 = new ValueWriter((byte) 5);
    sizeSerializer = new MarkerHolder(readerA6, a16, (byte) 23);

    ValueReaderB readerB0 = new ValueReaderB((byte) 0);
    ValueWriter writer4 = new ValueWriter((byte) 6);
    pointSerializer = new MarkerHolder(readerB0, writer4, (byte) 23);

    // listSerializer alone is built from the UnitHolder and Identity singletons instead of a newly
    // built reader and writer.
    UnitHolder d = UnitHolder.INSTANCE;
    Identity d1 = Identity.INSTANCE;
    listSerializer = new SerializerTypePair(d, d1);

    ValueReaderB readerB1 = new ValueReaderB((byte) 1);
    ValueWriter writer5 = new ValueWriter((byte) 7);
    mapSerializer = new SerializerTypePair(readerB1, writer5);

    ValueReaderB readerB2 = new ValueReaderB((byte) 2);
    ValueWriter writer6 = new ValueWriter((byte) 9);
    setSerializer = new SerializerTypePair(readerB2, writer6);

    ValueReaderB readerB3 = new ValueReaderB((byte) 3);
    ValueWriter writer7 = new ValueWriter((byte) 10);
    arraySerializer = new SerializerTypePair(readerB3, writer7);

    ValueReaderB readerB4 = new ValueReaderB((byte) 4);
    ValueWriter writer8 = new ValueWriter((byte) 12);
    enumSerializer = new MarkerHolder(readerB4, writer8, (byte) 23);

    ValueReaderB readerB5 = new ValueReaderB((byte) 5);
    ValueWriter writer9 = new ValueWriter((byte) 13);
    objectSerializer = new MarkerHolder(readerB5, writer9, (byte) 23);

    ValueReaderB readerB6 = new ValueReaderB((byte) 6);
    ValueWriter writer10 = new ValueWriter((byte) 14);
    optionalSerializer = new SerializerTypePair(readerB6, writer10);

    ValueReaderB readerB7 = new ValueReaderB((byte) 8);
    ValueWriter writer11 = new ValueWriter((byte) 15);
    sequenceSerializer = new SerializerTypePair(readerB7, writer11);

    ValueReaderB readerB8 = new ValueReaderB((byte) 9);
    ValueWriter writer12 = new ValueWriter((byte) 16);
    queueSerializer = new SerializerTypePair(readerB8, writer12);

    ValueReaderB readerB9 = new ValueReaderB((byte) 11);
    ValueWriter writer13 = new ValueWriter((byte) 17);
    stackSerializer = new MarkerHolder(readerB9, writer13, (byte) 23);

    ValueReaderB readerB10 = new ValueReaderB((byte) 12);
    ValueWriter writer14 = new ValueWriter((byte) 18);
    treeSerializer = new MarkerHolder(readerB10, writer14, (byte) 23);

    ValueReaderB readerB11 = new ValueReaderB((byte) 13);
    ValueWriter writer15 = new ValueWriter((byte) 20);
    graphSerializer = new MarkerHolder(readerB11, writer15, (byte) 23);

    ValueReaderB readerB12 = new ValueReaderB((byte) 14);
    ValueWriter writer16 = new ValueWriter((byte) 21);
    nullableSerializer = new SerializerTypePair(readerB12, writer16);

    ValueReaderB readerB13 = new ValueReaderB((byte) 15);
    ValueWriter writer17 = new ValueWriter((byte) 22);
    lazySerializer = new SerializerTypePair(readerB13, writer17);

    ValueReaderB readerB14 = new ValueReaderB((byte) 16);
    ValueWriter writer18 = new ValueWriter((byte) 24);
    flowSerializer = new SerializerTypePair(readerB14, writer18);
  }

  // Returns the decoded value, or false when the input or the decoded value is null.
  public static final Object resolveOrFalse(Object args, SerializerDecoder decoder, SerializerDescriptor descriptor) {
    // A null args skips decoding. Because the false fallback autoboxes to Boolean.FALSE, a caller
    // cannot tell a null input or a null result from a decoded Boolean false.
    if(args != null) {
      Object result = decoder.decodeValue(descriptor, args);
      if(result != null) return result;
    }
    return false;
  }
}
