/*
 * Converts one coordinate from measurable's space into measurable2's through localPositionOf,
 * pairing it with half of measurable's size; mode chooses which 32-bit halves are used.
 */
package app.core;

public final class FloatHalfTransform {
    public final byte mode;
    public final kotlin.jvm.functions.Function2 source;

    public FloatHalfTransform(kotlin.jvm.functions.Function2 source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    // Maps f, taken at the midpoint of measurable's other axis, into measurable2's space and returns that coordinate.
    public final float transformFloat(float f, CoordinateSpace measurable, CoordinateSpace measurable2) {
        switch (this.mode) {
            case 0: {
                // Mode 0 puts half of the size's high half into the high bits and f into the low
                // bits, then returns the low half of the result. A high half of 101 gives 50.5.
                // Other modes swap every half.
                long size = Float.floatToRawIntBits((int) (measurable.getSize() >> 32) / 2.0f);
                return Float.intBitsToFloat((int) (measurable2.localPositionOf(measurable, Float.floatToRawIntBits(f) & 4294967295L | size << 32) & 4294967295L));
            }
            default: {
                float size2 = (int) (measurable.getSize() & 4294967295L) / 2.0f;
                long packed = Float.floatToRawIntBits(f);
                return Float.intBitsToFloat((int) (measurable2.localPositionOf(measurable, Float.floatToRawIntBits(size2) & 4294967295L | packed << 32) >> 32));
            }
        }
    }
}
