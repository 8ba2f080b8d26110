/*
 * Placement callback for a max-size measure policy. Given a PainterModifier, it paints each
 * non-null placeable of the policy at an offset derived from the container size and the node size.
 * Variant 0 uses the measured placeables and size, and any other variant uses the lookahead ones.
 * Sizes are packed into longs, with width in the high 32 bits and height in the low 32 bits.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class OffsetFunction extends AbstractArityFunction implements Function1 {
    public final byte variant;
    public final MaxSizeMeasurePolicy layout;

    public OffsetFunction(MaxSizeMeasurePolicy maxSizeMeasurePolicy, byte b) {
        super(1);
        this.variant = b;
        this.layout = maxSizeMeasurePolicy;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches return SentinelMarker.INSTANCE after painting; they differ only in which
        // array and which sizes they read.
        switch (this.variant) {
            case 0:
                PainterModifier painterModifier = (PainterModifier) obj;
                MaxSizeMeasurePolicy maxSizeMeasurePolicy = this.layout;
                AbstractLayoutNode[] nodes = maxSizeMeasurePolicy.placeables;
                int width = maxSizeMeasurePolicy.width;
                int height = maxSizeMeasurePolicy.height;
                for (AbstractLayoutNode node : nodes) {
                    // Null slots are skipped, so a partly filled array is allowed.
                    if (node != null) {
                        // Masking the height keeps a negative value from spilling into the width
                        // bits; casting back to int restores it.
                        long size = (long) node.width << 32 | node.height & 0xffffffffL;
                        long containerSize = (long) width << 32 | height & 0xffffffffL;
                        // The alignment bias factor (1 + -1) is zero, so nodes are placed at the start.
                        long offset = (long) Math.round((1.0F + -1.0F) * (((int) (containerSize >> 32) - (int) (size >> 32)) / 2.0F))
                                << 32 | Math.round((1.0F + -1.0F)
                                * (((int) (containerSize & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0F)) & 0xffffffffL;
                        // Example: a container of 100x50 and a node of 40x20 give halves of 30 and
                        // 15, each multiplied by zero, so the node is painted at 0,0.
                        PainterModifier.paintAtOffset(painterModifier, node, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                    }
                }
                return SentinelMarker.INSTANCE;
            default:
                PainterModifier painterModifier2 = (PainterModifier) obj;
                MaxSizeMeasurePolicy maxSizeMeasurePolicy2 = this.layout;
                AbstractLayoutNode[] lookaheadNodes = maxSizeMeasurePolicy2.lookaheadPlaceables;
                int lookaheadWidth = maxSizeMeasurePolicy2.lookaheadWidth;
                int lookaheadHeight = maxSizeMeasurePolicy2.lookaheadHeight;
                for (AbstractLayoutNode node2 : lookaheadNodes) {
                    if (node2 != null) {
                        long size2 = (long) node2.width << 32 | node2.height & 0xffffffffL;
                        long containerSize2 = lookaheadHeight & 0xffffffffL | (long) lookaheadWidth << 32;
                        // Uses the same zero bias as the first branch, so lookahead nodes also
                        // land at 0,0.
                        int round = Math.round((1.0F + -1.0F) * (((int) (containerSize2 >> 32) - (int) (size2 >> 32)) / 2.0F));
                        long offset2 = Math.round((1.0F + -1.0F)
                                * (((int) (containerSize2 & 0xffffffffL) - (int) (size2 & 0xffffffffL)) / 2.0F)) & 0xffffffffL
                                | (long) round << 32;
                        PainterModifier.paintAtOffset(painterModifier2, node2, (int) (offset2 >> 32), (int) (offset2 & 0xffffffffL));
                    }
                }
                return SentinelMarker.INSTANCE;
        }
    }
}
