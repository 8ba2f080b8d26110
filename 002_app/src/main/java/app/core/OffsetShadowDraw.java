/*
 * Draw callback that strokes a line in the stored colour along one edge of the draw area, with a
 * width of offset converted from dp to pixels. Kind 0 draws along the top edge, and any other kind
 * along the left edge.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class OffsetShadowDraw implements Function1 {
    public final byte kind;
    public final float offset;
    public final long color;

    public OffsetShadowDraw(float f, long j, byte b) {
        this.kind = b;
        this.offset = f;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        float offset = this.offset;
        switch (this.kind) {
            case 0: {
                // Horizontal line across the width, centred within the stroke; points pack x in the high and y in the low 32 bits
                DrawScope drawScope = (DrawScope) obj;
                float strokeWidth = drawScope.toPx(offset);
                float startY = drawScope.toPx(offset) / 2.0f;
                // Example: offset 2 at density 2 gives a 4 px stroke at y 2, so the line runs from
                // (0, 2) to (width, 2) and its stroke covers y 0 to 4, just inside the top edge.
                long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                float endY = drawScope.toPx(offset) / 2.0f;
                long end = (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(endY);
                DrawScope.drawLine(drawScope, this.color, start, end, strokeWidth, 496);
                return SentinelMarker.INSTANCE;
            }
            default: {
                // Vertical line across the height, centred within the stroke
                DrawScope drawScope = (DrawScope) obj;
                float strokeWidth = drawScope.toPx(offset);
                long startXBits = Float.floatToRawIntBits(drawScope.toPx(offset) / 2.0f);
                // Here x is the half-width and y runs from 0 to the height read from the low 32
                // bits of the size.
                long start = Float.floatToRawIntBits(0.0f) & 0xffffffffL | startXBits << 32;
                float endX = drawScope.toPx(offset) / 2.0f;
                float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                long end = (long) Float.floatToRawIntBits(endX) << 32 | 0xffffffffL & Float.floatToRawIntBits(height);
                DrawScope.drawLine(drawScope, this.color, start, end, strokeWidth, 496);
                return SentinelMarker.INSTANCE;
            }
        }
    }
}
