/*
 * Encodes and decodes float arrays element by element for the serializer passed to
 * PrimitiveArrayCodec, through one shared INSTANCE.
 */
package app.core;

import app.core.fg7;
import app.core.t04;
import app.core.zq2;

public final class FloatArrayCodec extends PrimitiveArrayCodec
{
    public static final FloatArrayCodec INSTANCE;

    static {
        INSTANCE = new FloatArrayCodec(zq2.a);
    }

    @Override
    public final int sizeOf(final Object o) {
        final float[] array = (float[])o;
        return array.length;
    }

    /**
     * Reads the float at index n and stores it at the builder's position, which then advances by
     * one. n is used only for the read, so elements are stored in the order they are read.
     */
    @Override
    public final void readElement(final FieldAccessor fieldAccessor, final int n, final Object o) {
        final FloatArrayAccumulator builder = (FloatArrayAccumulator)o;
        final float float1 = fieldAccessor.readFloat(descriptor, n);
        Counter.increment(builder);
        final float[] a = builder.items;
        final int i = builder.position;
        builder.position = i + 1;
        a[i] = float1;
    }

    /**
     * Each decode gets its own accumulator, which starts with 10 slots and position 0.
     */
    @Override
    public final Counter newBuilder() {
        final FloatArrayAccumulator builder = new FloatArrayAccumulator();
        builder.items = new float[10];
        builder.position = 0;
        return builder;
    }

    /**
     * Writes only the first n elements, each preceded by encoder.f with the descriptor and its
     * index. For n = 2 the calls are f(0), g(a[0]), f(1), g(a[1]).
     */
    @Override
    public final void writeContent(final fg7 encoder, Object a, final int n) {
        final float[] content = (float[])a;
        int index = 0;
        while (index < n) {
            final float n2 = content[index];
            encoder.f(descriptor, index);
            encoder.g(n2);
            ++index;
        }
    }

    public FloatArrayCodec(t04 kSerializer) {
        super(kSerializer);
    }
}
