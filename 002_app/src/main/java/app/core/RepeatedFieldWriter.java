/*
 * Serializes a collection as a structure of indexed elements with one shared element serializer,
 * and decodes it one index at a time through insert.
 */
package app.core;

import java.util.Iterator;

public abstract class RepeatedFieldWriter extends CollectionDecoder {

  public final KSerializer serializer;

  public RepeatedFieldWriter(KSerializer kSerializer) {
    this.serializer = kSerializer;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    int size = collectionSize(obj);
    TypeDescriptor descriptor = getDescriptor();
    // Throws NullPointerException at once if the descriptor is null.
    descriptor.getClass();
    Encoder composite = encoder.beginStructure(descriptor);
    Iterator iterator = collectionIterator(obj);
    // Takes exactly size elements from the iterator, so collectionSize and collectionIterator must
    // agree.
    for (int i = 0; i < size; i++) {
      composite.encodeSerializableElement(getDescriptor(), i, (KSerializer) this.serializer, iterator.next());
    }
    composite.endStructure(descriptor);
  }

  @Override
  public void readElement(FieldAccessor decoder, int i, Object obj) {
    // Decodes with no previous value and passes the result to insert, which throws here unless a
    // subclass overrides it.
    insert(i, obj, decoder.decodeSerializableElement(getDescriptor(), i, (KSerializer) this.serializer, (Object) null));
  }

  public void insert(int i, Object obj, Object element) {
    ((ArrayBuilderBase) obj).getClass();
    throw new IllegalStateException(
        "This method lead to boxing and must not be used, use Builder.append instead");
  }
}
