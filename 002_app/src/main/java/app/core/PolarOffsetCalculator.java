/*
 * Draw callback that fills the canvas, clipped by a rounded-rectangle path, in translucent
 * BASE_COLOR, publishes that rectangle's edges in dp through four MutableState slots, and then, if
 * two of those edges are nonzero, draws a curved arrow four times at rotations of 0, 90, 180 and
 * 270 degrees. The rectangle comes from an inset of 128 dp, or 128 minus half of density.d() in
 * mode 2, and has 22 dp corners. Each canvas change is bracketed by save and restore, with
 * MessageFormatter.restoreCanvas undoing it if a draw throws.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class PolarOffsetCalculator implements Function1
{
    /**
     * Only the value 2 changes the inset; any other value keeps 128 dp.
     */
    public final int mode;
    public final ii5 density;
    public final DensityConverter density2;
    public final MutableState offsetX;
    public final MutableState offsetY;
    public final MutableState offsetZ;
    public final MutableState offsetW;
    
    /**
     * The elapsedTime argument is not stored.
     */
    public PolarOffsetCalculator(final int mode, final ii5 t, final DensityConverter density2, final MutableState offsetX, final MutableState offsetY, final MutableState offsetZ, final MutableState offsetW, final ElapsedTime elapsedTime) {
        this.mode = mode;
        this.density = t;
        this.density2 = density2;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.offsetW = offsetW;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final Draw draw = (Draw)o;
        draw.getClass();
        float n = 128.0f;
        if (this.mode == 2) {
            // For example, if density.d() returns 16, the inset becomes 128 - 8 = 120 dp.
            n = 128.0f - this.density.d() / 2.0f;
        }
        final DensityConverter density2 = this.density2;
        final float radius = density2.dpToPx(n);
        final float corner = density2.dpToPx(22.0f);
        // Packs the 22 dp radius into both halves of a long, x in the high 32 bits and y in the
        // low; the following lines unpack and repack it into radii, which ends up holding the same
        // pair.
        final long cornerSize = (long)Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xFFFFFFFFL;
        // The rectangle is derived from the pixel inset and the current draw size by
        // UiHelpers2.inflateRect.
        final BoundsRect rect = UiHelpers2.inflateRect(radius, draw.getSize());
        final float intBitsToFloat3 = Float.intBitsToFloat((int)(cornerSize >> 32));
        final float intBitsToFloat4 = Float.intBitsToFloat((int)(cornerSize & 0xFFFFFFFFL));
        final float f = rect.left;
        final float b = rect.top;
        final float c = rect.right;
        final float d = rect.bottom;
        final long radii = (long)Float.floatToRawIntBits(intBitsToFloat3) << 32 | Float.floatToRawIntBits(intBitsToFloat4) & 0xFFFFFFFFL;
        // All four corners use the same radius pair.
        final RoundedBounds shape = new RoundedBounds(f, b, c, d, radii, radii, radii, radii);
        // Edges are converted back to dp and published: offsetX receives bottom, offsetY top,
        // offsetZ left and offsetW right.
        this.offsetX.setValue(new c72(density2.pxToDp(d)));
        this.offsetY.setValue(new c72(density2.pxToDp(b)));
        this.offsetZ.setValue(new c72(density2.pxToDp(f)));
        this.offsetW.setValue(new c72(density2.pxToDp(c)));
        final rj path = PathFactory.create();
        rj.c(path, shape);
        final ContainerHolder container = draw.getContainer();
        final long savedSize = container.getSize();
        // The save confines the clip to the fill below; on success restore and setSize undo it,
        // and on failure restoreCanvas does so before rethrowing.
        container.getCanvas().save();
        try {
            ((ContainerHolder)((TransformHandle)container.transform).owner).getCanvas().clipPath(path, 0);
            // Fills with BASE_COLOR at 0.4 alpha, limited by the path clip set just above.
            Draw.fillRect(draw, new BorderBrush(Color3.withAlpha(0.4f, Color3.BASE_COLOR)), 0L, 0L, 0.0f, null, null, 126);
        }
        catch (final Throwable e) {
            MessageFormatter.restoreCanvas(container, savedSize);
            throw e;
        }
        container.getCanvas().restore();
        container.setSize(savedSize);
        // Arrows are drawn only when c72.b reports that neither the top (offsetY) nor the left
        // (offsetZ) value equals 0; both are read back from the states just written.
        if (!c72.b(((c72)this.offsetY.getValue()).m, 0.0f) && !c72.b(((c72)this.offsetZ.getValue()).m, 0.0f)) {
            SessionUiHelpers.drawCurvedArrow(draw, ((c72)this.offsetY.getValue()).m, ((c72)this.offsetZ.getValue()).m);
            final long size1 = draw.getSize();
            final ContainerHolder container2 = draw.getContainer();
            final long savedSize2 = container2.getSize();
            container2.getCanvas().save();
            try {
                ((TransformHandle)container2.transform).rotate(90.0f, size1);
                SessionUiHelpers.drawCurvedArrow(draw, ((c72)this.offsetY.getValue()).m, ((c72)this.offsetZ.getValue()).m);
            }
            catch (final Throwable e) {
                MessageFormatter.restoreCanvas(container2, savedSize2);
                throw e;
            }
            container2.getCanvas().restore();
            container2.setSize(savedSize2);
            final long size2 = draw.getSize();
            final ContainerHolder container3 = draw.getContainer();
            final long savedSize3 = container3.getSize();
            container3.getCanvas().save();
            try {
                ((TransformHandle)container3.transform).rotate(180.0f, size2);
                SessionUiHelpers.drawCurvedArrow(draw, ((c72)this.offsetY.getValue()).m, ((c72)this.offsetZ.getValue()).m);
            }
            catch (final Throwable e) {
                MessageFormatter.restoreCanvas(container3, savedSize3);
                throw e;
            }
            container3.getCanvas().restore();
            container3.setSize(savedSize3);
            final long size3 = draw.getSize();
            final ContainerHolder container4 = draw.getContainer();
            final long savedSize4 = container4.getSize();
            container4.getCanvas().save();
            try {
                ((TransformHandle)container4.transform).rotate(270.0f, size3);
                SessionUiHelpers.drawCurvedArrow(draw, ((c72)this.offsetY.getValue()).m, ((c72)this.offsetZ.getValue()).m);
            }
            finally {
                // This last block restores in finally on both paths, so the canvas is reset
                // whether or not the final arrow draw throws.
                MessageFormatter.restoreCanvas(container4, savedSize4);
            }
        }
        // Returns the shared SentinelMarker as the unit result.
        return SentinelMarker.INSTANCE;
    }
}
