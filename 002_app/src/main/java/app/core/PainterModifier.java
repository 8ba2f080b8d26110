/*
 * Places child layout nodes at integer positions. Each helper packs the two coordinates into one
 * long, passes the mirrored flag to the node through applyMirroring, adds the node's
 * alignmentOffset with OffsetUtils.applyAlignment, and calls placeAt with a z-index and an
 * optional layer block. Only the relative variants flip x, and only when getLayoutDirection is not
 * Ltr and getWidth is nonzero, so subclasses decide mirroring through those two methods.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public abstract class PainterModifier implements DensityConverter {
    public boolean mirrored;

    /**
     * Same as placeWithZIndex with a z-index of 0.
     */
    public static void place(PainterModifier painterModifier, AbstractLayoutNode abstractLayoutNode, int x, int y) {
        painterModifier.placeWithZIndex(abstractLayoutNode, x, y, 0.0f);
    }

    /**
     * Takes an offset that is already packed and never flips x, whatever the layout direction.
     */
    public static void placeAtOffset(final PainterModifier painterModifier, final AbstractLayoutNode abstractLayoutNode, long offset) {
        painterModifier.applyMirroring(abstractLayoutNode);
        abstractLayoutNode.placeAt(OffsetUtils.applyAlignment(offset, abstractLayoutNode.alignmentOffset), 0.0f, (Function1) null);
    }

    /**
     * RTL example: width 100, child measuredWidth 30 and x 10 give 100 - 30 - 10 = 60, so the
     * child's right edge sits 10 px from the parent's right edge. y is unchanged.
     */
    public static void placeRelative(PainterModifier painterModifier, AbstractLayoutNode abstractLayoutNode, int x, int y) {
        // x in the high 32 bits, y in the low 32 bits
        long offset = ((x & 4294967295L) << 32) | (y & 4294967295L);
        // A width of 0 skips mirroring in every direction.
        if (painterModifier.getLayoutDirection() != PlacementDirection.Ltr && painterModifier.getWidth() != 0) {
            // mirror x for right-to-left layouts
            int width = painterModifier.getWidth() - abstractLayoutNode.measuredWidth;
            long highBits = offset >> 32;
            // Only the high half is replaced: casting the shifted value to int recovers x with its
            // sign, and the new x is masked before it is shifted back up.
            long mirroredOffset = (4294967295L & offset) | ((width - ((int) highBits) & 4294967295L) << 32);
            painterModifier.applyMirroring(abstractLayoutNode);
            abstractLayoutNode.placeAt(OffsetUtils.applyAlignment(mirroredOffset, abstractLayoutNode.alignmentOffset), 0.0f, (Function1) null);
            return;
        }
        painterModifier.applyMirroring(abstractLayoutNode);
        abstractLayoutNode.placeAt(OffsetUtils.applyAlignment(offset, abstractLayoutNode.alignmentOffset), 0.0f, (Function1) null);
    }

    /**
     * If defaultsMask has the 8 bit set, the caller's layerBlock is ignored and
     * DefaultLayerBlock.INSTANCE is used. Placement otherwise matches placeRelative.
     */
    public static void placeRelativeWithLayer(PainterModifier painterModifier, AbstractLayoutNode abstractLayoutNode, int x, int y, Function1 layerBlock, int defaultsMask) {
        if ((defaultsMask & 8) != 0) {
            layerBlock = DefaultLayerBlock.INSTANCE;
        }
        long offset = ((x & 4294967295L) << 32) | (y & 4294967295L);
        if (painterModifier.getLayoutDirection() != PlacementDirection.Ltr && painterModifier.getWidth() != 0) {
            int width = painterModifier.getWidth() - abstractLayoutNode.measuredWidth;
            long mirroredOffset = (offset & 4294967295L) | ((width - ((int) (offset >> 32)) & 4294967295L) << 32);
            painterModifier.applyMirroring(abstractLayoutNode);
            abstractLayoutNode.placeAt(OffsetUtils.applyAlignment(mirroredOffset, abstractLayoutNode.alignmentOffset), 0.0f, layerBlock);
            return;
        }
        painterModifier.applyMirroring(abstractLayoutNode);
        abstractLayoutNode.placeAt(OffsetUtils.applyAlignment(offset, abstractLayoutNode.alignmentOffset), 0.0f, layerBlock);
    }

    /**
     * Same packing as placeWithZIndex, but with a layer block; x is used as given in any layout
     * direction.
     */
    public static void placeWithLayer(PainterModifier painterModifier, AbstractLayoutNode abstractLayoutNode, int x, int y, Function1 layerBlock) {
        painterModifier.applyMirroring(abstractLayoutNode);
        abstractLayoutNode.placeAt(OffsetUtils.applyAlignment((y & 4294967295L) | ((x & 4294967295L) << 32), abstractLayoutNode.alignmentOffset), 0.0f, layerBlock);
    }

    /**
     * Returns Float.NaN for every alignment unless a subclass overrides it.
     */
    public float getAlignmentOffset(FloatHalfTransform alignments) {
        return Float.NaN;
    }

    public abstract IntrinsicSizeMode getIntrinsicSize();

    public abstract PlacementDirection getLayoutDirection();

    public abstract int getWidth();

    /**
     * Only nodes that implement VisibilityListener receive the current mirrored flag; other nodes
     * are placed without being told.
     */
    public final void applyMirroring(AbstractLayoutNode abstractLayoutNode) {
        if (abstractLayoutNode instanceof VisibilityListener) {
            ((VisibilityListener) abstractLayoutNode).onVisibilityChanged(this.mirrored);
        }
    }

    /**
     * General form of place, with a z-index chosen by the caller and no layer block.
     */
    public final void placeWithZIndex(AbstractLayoutNode abstractLayoutNode, int x, int y, float zIndex) {
        applyMirroring(abstractLayoutNode);
        abstractLayoutNode.placeAt(OffsetUtils.applyAlignment(((x & 4294967295L) << 32) | (y & 4294967295L), abstractLayoutNode.alignmentOffset), zIndex, (Function1) null);
    }
}
