/*
 * Layout modifier node that pads its child by the insets not yet consumed. It measures the child
 * in the space left over and places it offset by the left and top padding.
 */
package app.core;

public class PaddedLayoutNode extends PaddingNodeBase implements IntrinsicMeasurePolicy {
    public Alignment3 modifier;

    public PaddedLayoutNode(Alignment3 alignment3) {
        this.modifier = alignment3;
    }

    @Override
    public final LayoutResult measure(LayoutScope measureScope, ChildMeasurable measurable, long j) {
        // Each side is the inset minus what is already consumed; e.g. a left inset of 24 with 16
        // consumed pads by 8 px.
        int left = insets.leftPx(measureScope, measureScope.getLayoutDirection()) - consumedInsets.leftPx(measureScope, measureScope.getLayoutDirection());
        int top = insets.topPx(measureScope) - consumedInsets.topPx(measureScope);
        int right = insets.rightPx(measureScope, measureScope.getLayoutDirection()) - consumedInsets.rightPx(measureScope, measureScope.getLayoutDirection());
        int bottom = insets.bottomPx(measureScope) - consumedInsets.bottomPx(measureScope);
        int i = right + left;
        int i2 = bottom + top;
        // The child's constraints shrink by the total padding, and the padded size is then clamped
        // back into the incoming constraints.
        MeasuredChild child = measurable.measureChild(ConstraintsFactory.offset(-i, -i2, j));
        return measureScope.layout(ConstraintsFactory.constrainWidth(child.width + i, j), ConstraintsFactory.constrainHeight(child.height + i2, j), kotlin.collections.MapsKt.emptyMap(), new PlacementBlock(child, left, top, (byte) 0));
    }

    @Override
    public final void onReset() {
        super.onReset();
        // After a reset the node asks for a new measure, so layout is recomputed from the reset
        // state.
        ComposeUtils3.requireLayoutNode(this).requestRemeasure();
    }

    @Override
    public final Alignment3 wrapModifier(Alignment3 alignment3) {
        // The given modifier is chained with the one held by this node.
        return new ChainedModifier(alignment3, this.modifier);
    }
}
