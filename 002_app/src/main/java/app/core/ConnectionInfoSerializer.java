/*
 * Encodes and decodes an ScmInfo as a structure of three nullable string elements: connection,
 * developerConnection and url, at indices 0, 1 and 2. A static descriptor built once holds the
 * element names in that index order. serialize writes the elements strictly in index order.
 * deserialize accepts them in whatever order the decoder reports and records which ones arrived in
 * a bit mask, which is handed to the ScmInfo constructor.
 */
package app.core;

public final class ConnectionInfoSerializer implements ChildrenNode {
   public static final ConnectionInfoSerializer INSTANCE = new ConnectionInfoSerializer();
   private static final ElementDescriptor descriptor;

   static {
      // Element names must be added in index order 0, 1, 2, matching the indices that serialize
      // and deserialize use.
      SerialDescriptorImpl2 elements = new SerialDescriptorImpl2("o.jo6", INSTANCE, 3);
      elements.addElement("connection", false);
      elements.addElement("developerConnection", false);
      elements.addElement("url", false);
      descriptor = elements;
   }

   @Override
   public final KSerializer[] getChildren() {
      StringSerializer serializer = StringSerializer.INSTANCE;
      return new KSerializer[]{ComposeSupportKt.ensureNonNullable(serializer), ComposeSupportKt.ensureNonNullable(serializer), ComposeSupportKt.ensureNonNullable(serializer)};
   }

   @Override
   public final ElementDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ScmInfo info = (ScmInfo) value;
      // Fails with a NullPointerException on a null value before any structure is opened.
      info.getClass();
      Encoder structure = encoder.beginStructure(descriptor);
      StringSerializer serializer = StringSerializer.INSTANCE;
      structure.encodeNullableSerializableElement(descriptor, 0, serializer, info.connection);
      structure.encodeNullableSerializableElement(descriptor, 1, serializer, info.developerConnection);
      structure.encodeNullableSerializableElement(descriptor, 2, serializer, info.url);
      structure.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // bit mask of the elements that were read
      int seen = 0;
      String developerConnection = null;
      String url = null;
      String connection = null;

      int index;
      // An index of -1 ends the loop; elements may come in any order or not at all.
      while((index = composite.decodeElementIndex(descriptor)) != -1) {
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  // Any index outside 0..2 aborts decoding.
                  throw new UnknownFieldIndexException(index);
               }

               // Each element sets its own bit. For example, with only connection and url present,
               // seen ends as 1 | 4 = 5 and developerConnection stays null.
               url = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, url);
               seen |= 4;
            } else {
               developerConnection = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, developerConnection);
               seen |= 2;
            }
         } else {
            connection = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, connection);
            seen |= 1;
         }
      }

      composite.endStructure(descriptor);
      return new ScmInfo(seen, connection, developerConnection, url);
   }
}
