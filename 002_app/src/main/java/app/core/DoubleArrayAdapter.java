/*
 * Serializes double arrays. getSize and write cover encoding, while newBuilder and readElement
 * fill a growable DoubleBuffer during decoding.
 */
package app.core;

public final class DoubleArrayAdapter extends PrimitiveArrayAdapter {
    public static final DoubleArrayAdapter INSTANCE = new DoubleArrayAdapter(DoubleElementSerializer.INSTANCE);

    @Override
    public final int getSize(Object obj) {
        double[] values = (double[]) obj;
        values.getClass();
        return values.length;
    }

    @Override
    public final void readElement(FieldAccessor reader, int i, Object obj) {
        DoubleBuffer buffer = (DoubleBuffer) obj;
        buffer.getClass();
        double value = reader.readDouble(descriptor, i);
        // Capacity is checked before the store; size picks the free slot and, after the increment,
        // counts the new value.
        PrimitiveBuffer.ensureCapacity(buffer);
        buffer.values[buffer.size++] = value;
    }

    @Override
    public final PrimitiveBuffer newBuilder() {
        // Each builder starts with room for 10 values and size 0.
        double[] values = new double[10];
        DoubleBuffer buffer = new DoubleBuffer();
        buffer.values = values;
        buffer.size = 0;
        return buffer;
    }

    @Override
    public final void write(ElementWriter writer, Object obj, int i) {
        double[] values = (double[]) obj;
        writer.getClass();
        values.getClass();
        // Only the first i elements are written, each preceded by beginElement with its index; an
        // i larger than the array length throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < i; index++) {
            double value = values[index];
            writer.beginElement(descriptor, index);
            writer.encodeDouble(value);
        }
    }

    public DoubleArrayAdapter(ElementSerializer serializer) {
        super(serializer);
    }
}
