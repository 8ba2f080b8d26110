/*
 * Adapts the primitive-array serializer base to boolean arrays. sizeOf reports an array's length,
 * and writeElement reads the boolean at index i through the field accessor and appends it to a
 * BooleanArrayBuilder.
 */
package app.core;

public final class BooleanArraySerializer extends PrimitiveArraySerializer {
    public static final BooleanArraySerializer DEFAULT = new BooleanArraySerializer(BooleanDescriptor.descriptor);

    @Override // app.core.PrimitiveArraySerializer
    public final int sizeOf(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        // getClass() on the cast array throws NullPointerException for null input before length is
        // read.
        zArr.getClass();
        return zArr.length;
    }

    @Override // app.core.PrimitiveArraySerializer
    public final void writeElement(FieldAccessor fieldAccessor, int i, Object obj) {
        BooleanArrayBuilder booleanArrayBuilder = (BooleanArrayBuilder) obj;
        booleanArrayBuilder.getClass();
        boolean decodeBooleanElement = fieldAccessor.hasField(this.descriptor, i);
        Counter.increment(booleanArrayBuilder);
        boolean[] result = booleanArrayBuilder.values;
        // Post-increment append: with size 3 the value is stored at index 3 and size becomes 4, so
        // elements land in call order.
        int pos = booleanArrayBuilder.size;
        booleanArrayBuilder.size = pos + 1;
        result[pos] = decodeBooleanElement;
    }

    public BooleanArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
