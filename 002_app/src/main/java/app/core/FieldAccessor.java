/*
 * Declares typed reads at an index. Primitive reads and readBytes take an ArrayTypeDescriptor,
 * while string, message, group, presence and size queries take an ElementDescriptor.
 */
package app.core;

public interface FieldAccessor {
  public abstract double readDouble(ArrayTypeDescriptor descriptor, int i);

  public abstract float readFloat(ArrayTypeDescriptor descriptor, int i);

  public abstract long readLong(ArrayTypeDescriptor descriptor, int i);

  public abstract char readChar(ArrayTypeDescriptor descriptor, int i);

  public abstract short readShort(ArrayTypeDescriptor descriptor, int i);

  public abstract byte readByte(ArrayTypeDescriptor descriptor, int i);

  public abstract int readInt32(ArrayTypeDescriptor descriptor, int i);

  /**
   * Unlike the other array reads, readBytes returns a ValueDecoder rather than a primitive value.
   */
  public abstract ValueDecoder readBytes(ArrayTypeDescriptor descriptor, int i);

  public abstract String readString(ElementDescriptor elementDescriptor, int i);

  /**
   * readMessage and readGroup also receive a ValueSerializer and an object, and return an object
   * instead of a fixed type.
   */
  public abstract Object readMessage(
      ElementDescriptor elementDescriptor, int i, ValueSerializer valueSerializer, Object obj);

  public abstract Object readGroup(
      ElementDescriptor elementDescriptor, int i, ValueSerializer valueSerializer, Object obj);

  public abstract boolean hasField(ElementDescriptor elementDescriptor, int i);

  public abstract void copyState(ElementDescriptor elementDescriptor);

  public abstract int sizeOf(ElementDescriptor elementDescriptor);

  public abstract WakeOnLanHelper getDescriptor();
}
