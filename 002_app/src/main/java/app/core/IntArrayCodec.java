/*
 * Serializes int arrays one element at a time. Decoding appends each int read at an index to an
 * IntArrayAccumulator that starts with room for 10 values, and Counter.ensureCapacity is called
 * before each write. Encoding writes the first i elements, each preceded by beginElement with its
 * index.
 */
package app.core;

public final class IntArrayCodec extends ArrayCodec {
    public static final IntArrayCodec INSTANCE = new IntArrayCodec(IntValueSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        int[] iArr = (int[]) obj;
        return iArr.length;
    }

    @Override
    public final void readElement(FieldAccessor fieldAccessor, int i, Object obj) {
        IntArrayAccumulator intArrayBuilder = (IntArrayAccumulator) obj;
        int readInt32 = fieldAccessor.readInt32(this.descriptor, i);
        Counter.ensureCapacity(intArrayBuilder);
        // position is both the count of values read and the next free slot. For example, after
        // three reads it is 3 and the next value goes into buffer[3].
        intArrayBuilder.buffer[intArrayBuilder.position++] = readInt32;
    }

    @Override
    public final Counter newBuilder() {
        int[] iArr = new int[10];
        IntArrayAccumulator intArrayBuilder = new IntArrayAccumulator();
        intArrayBuilder.buffer = iArr;
        intArrayBuilder.position = 0;
        return intArrayBuilder;
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int i) {
        int[] iArr = (int[]) obj;
        // i must not exceed the array length or the loop throws ArrayIndexOutOfBoundsException,
        // and elements past i are not written.
        for (int i2 = 0; i2 < i; i2++) {
            int value = iArr[i2];
            encoder.beginElement(this.descriptor, i2);
            encoder.encodeInt(value);
        }
    }

    public IntArrayCodec(ValueSerializer valueSerializer) {
        super(valueSerializer);
    }
}
