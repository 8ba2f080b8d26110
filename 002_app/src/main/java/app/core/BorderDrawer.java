/*
 * Draws a shape onto a DrawTarget using paint and colour taken from a PaintSet, with an optional
 * second pass. The draw call sets the shape, then sets the first-pass paint, then passes
 * strokeWidth and the first-pass colour to TextUnits.applyTextSize. The second pass runs only when
 * the tail of the owner's node chain has kind flag 4. In that pass both target widths are replaced
 * with the `color` field, the paint is set again, and `alpha` goes through the same helper.
 */
package app.core;

public final class BorderDrawer implements ShapeDrawer
{
    public final BorderShape shape;
    public final PaintSet paint;
    public final boolean useCenter;
    public final boolean clip;
    public final float strokeWidth;
    public final DurationSpec color;
    public final float alpha;
    
    public BorderDrawer(final BorderShape shape, final PaintSet paint, final boolean useCenter, final boolean clip, final float strokeWidth, final DurationSpec color, final float alpha) {
        this.shape = shape;
        this.paint = paint;
        this.useCenter = useCenter;
        this.clip = clip;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.alpha = alpha;
    }
    
    @Override
    public final void draw(final DrawTarget target) {
        final DurationSpec color = this.color;
        final float alpha = this.alpha;
        target.setShape(this.shape);
        final PaintSet paint = this.paint;
        final boolean useCenter = this.useCenter;
        final boolean clip = this.clip;
        // The first pass asks PaintSet for the variant whose last flag is false, and the second
        // pass asks for the one where it is true.
        target.setPaint(paint.paintFor(useCenter, clip, false));
        final long baseColor = paint.colorFor(useCenter, clip, false);
        TextUnits.applyTextSize(target, this.strokeWidth, baseColor);
        final LayoutOwner owner = target.owner;
        final ChainElement tail = owner.nodeChain.tail;
        // Second pass only when the node chain carries kind flag 4
        if ((((NodeState)Nodes.unwrap(tail.delegate, tail)).kindSet & 4) != 0) {
            final WidthSpec primaryWidth = target.primaryWidth;
            final WidthSpec secondaryWidth = target.secondaryWidth;
            try {
                // Both widths hold the `color` field only during the second pass. The finally
                // block puts the saved widths back even if painting throws, so later users of the
                // target see the values they had before.
                target.primaryWidth = color;
                target.secondaryWidth = color;
                target.setPaint(paint.paintFor(useCenter, clip, true));
                TextUnits.applyTextSize(target, alpha, paint.colorFor(useCenter, clip, true));
            }
            finally {
                target.primaryWidth = primaryWidth;
                target.secondaryWidth = secondaryWidth;
            }
        }
    }
}
