/*
 * Draws a rounded scroll indicator bar along the right edge of the canvas. The bar is one-eighth
 * of the canvas height and is placed from the indicator's current and maximum values. It is drawn
 * while scrolling is in progress or while the animated alpha is still above zero.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class IndicatorDrawAction implements Function1 {
    public final ScrollIndicatorState indicatorState;
    public final AnimatableFloat animationSource;
    public final long color;

    public IndicatorDrawAction(ScrollIndicatorState indicatorState, AnimatableFloat animationSource, long color) {
        this.indicatorState = indicatorState;
        this.animationSource = animationSource;
        this.color = color;
    }

    @Override
    public final Object invoke(Object canvasScope) {
        AnimatedValue alphaAnimatable = this.animationSource.state;
        Draw drawScope = (Draw) canvasScope;
        // the size packs width in the high 32 bits and height in the low 32 bits
        float barLength = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 8.0F;
        float trackLength = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - barLength;
        ScrollIndicatorState indicatorState = this.indicatorState;
        // Each unit of currentValue moves the bar one segment down the track that remains after
        // the bar itself. A height of 800 gives a bar of 100 and a track of 700, and a maxValue of
        // 7 then gives segments of 100.
        float segmentLength = trackLength / indicatorState.maxValue.getFloatValue();

        if (indicatorState.scrollState.isScrollInProgress()
                || ((Number) alphaAnimatable.valueState.getValue()).floatValue() > 0.0F) {
            float offsetY = indicatorState.currentValue.getFloatValue() * segmentLength;
            // The bar starts toPx(4) from the top and is clamped so it ends toPx(4) above the
            // bottom. If toPx(4) is 4, a currentValue of 2 gives min(204, 696) = 204.
            float topY = Math.min(drawScope.toPx(4.0F) + offsetY,
                Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - barLength - drawScope.toPx(4.0F));

            long barColor = ColorOps.withAlpha(((Number) alphaAnimatable.valueState.getValue()).floatValue(), this.color);

            long xBits = Float.floatToRawIntBits(
                Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - drawScope.toPx(8.0F) - drawScope.toPx(4.0F));
            // Offsets and sizes put x or width in the high 32 bits and y or height in the low 32,
            // the same layout as getSize. The corner radius repeats one value in both halves.
            long topLeft = Float.floatToRawIntBits(topY) & 0xffffffffL | xBits << 32;
            long barSize = (long) Float.floatToRawIntBits(drawScope.toPx(8.0F)) << 32
                | Float.floatToRawIntBits(barLength) & 0xffffffffL;

            float cornerRadius = drawScope.toPx(8.0F);
            long radiusBits = Float.floatToRawIntBits(cornerRadius);

            Draw.drawRoundRect(drawScope,
                barColor,
                topLeft,
                barSize,
                Float.floatToRawIntBits(cornerRadius) & 0xffffffffL | radiusBits << 32,
                null,
                240);
        }

        return SentinelMarker.INSTANCE;
    }
}
