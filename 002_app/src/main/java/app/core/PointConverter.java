/*
 * Converts between float vectors and integer bounds through a forward/reverse function pair. Kind
 * 0 maps a vector forward into a zero-size bounds at the resulting point. Other kinds map bounds
 * back through the reverse function, using the top-left corner for kind 1 and the size for any
 * other kind.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class PointConverter implements Function1 {
    public final byte kind;
    public final FunctionPair functions;

    public PointConverter(FunctionPair functionPair, byte b2) {
        this.kind = b2;
        this.functions = functionPair;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b2 = this.kind;
        FunctionPair functionPair = this.functions;
        switch (b2) {
            case 0:
                long j = ((OffsetUtils) functionPair.getForward().invoke((FloatVectorBase) obj)).packed;
                // The packed long keeps x in its high 32 bits and y in its low 32 bits, so
                // 0x0000000500000003 gives x 5 and y 3.
                int x = (int) (j >> 32);
                int y = (int) (j & 4294967295L);
                return new IntBounds(x, y, x, y);
            case 1:
                return (FloatVectorBase) functionPair.getReverse().invoke(new OffsetUtils(((IntBounds) obj).getTopLeft()));
            default:
                return (FloatVectorBase) functionPair.getReverse().invoke(new PackedSize(((IntBounds) obj).getSize()));
        }
    }
}
