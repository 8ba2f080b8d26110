/*
 * Layout modifier that sizes its child to a fraction of the incoming maximum on the axes direction
 * allows. Vertical limits only height, Horizontal limits only width, and any other value limits
 * both. The layout then takes the child's measured size.
 */
package app.core;

import androidx.compose.ui.Modifier;

public final class WeightedSizeModifier extends Modifier.Node implements IntrinsicMeasurePolicy {
    public Axis direction;
    public float fraction;

    @Override // app.core.IntrinsicMeasurePolicy
    public final LayoutResult measure(LayoutMeasureScope measureScope, MeasurableNode measurable, long j) {
        // On a bounded axis the size is the given fraction of the maximum, clamped to the constraints
        int minWidth;
        int maxWidth;
        if (Constraints2.hasBoundedWidth(j) && this.direction != Axis.Vertical) {
            // With max width 400, min 0 and fraction 0.5, the result is 200 and both bounds become
            // 200, fixing the child's width. Fraction 1.5 gives 600, which is lowered to 400, and
            // a result below the minimum is raised to it.
            int round = Math.round(Constraints2.maxWidth(j) * this.fraction);
            int lowerWidth = Constraints2.minWidth(j);
            minWidth = Constraints2.maxWidth(j);
            if (round < lowerWidth) {
                round = lowerWidth;
            }
            if (round <= minWidth) {
                minWidth = round;
            }
            maxWidth = minWidth;
        } else {
            // An unbounded or excluded axis passes the incoming range through unchanged, so the
            // child measures freely on it.
            minWidth = Constraints2.minWidth(j);
            maxWidth = Constraints2.maxWidth(j);
        }
        int minHeight;
        int maxHeight;
        if (Constraints2.hasBoundedHeight(j) && this.direction != Axis.Horizontal) {
            int round = Math.round(Constraints2.maxHeight(j) * this.fraction);
            int lowerHeight = Constraints2.minHeight(j);
            minHeight = Constraints2.maxHeight(j);
            if (round < lowerHeight) {
                round = lowerHeight;
            }
            if (round <= minHeight) {
                minHeight = round;
            }
            maxHeight = minHeight;
        } else {
            minHeight = Constraints2.minHeight(j);
            maxHeight = Constraints2.maxHeight(j);
        }
        AbstractLayoutNode placeable = measurable.measure(ConstraintsFactory.fromBounds(minWidth, maxWidth, minHeight, maxHeight));
        // The layout uses the child's measured width and height and reports no alignment lines.
        return measureScope.layout(placeable.width, placeable.height, kotlin.collections.MapsKt.emptyMap(), new ScopedActionFunction(placeable, (byte) 6));
    }
}
