/*
 * Layout node that sets lower bounds from two dp fields: minWidth sets the floor for widths and
 * maxWidth sets the floor for heights. NaN in either field turns that bound off. measure tightens
 * the incoming constraints before measuring the child, and each intrinsic query returns the larger
 * of the child's answer and the bound.
 */
package app.core;

import androidx.compose.ui.Modifier;

public final class SizeModifierNode extends Modifier.Node implements IntrinsicMeasurePolicy {
    public float minWidth;
    public float maxWidth;

    @Override
    public int minIntrinsicHeight(IntrinsicScope measurable, MeasurableItem intrinsicMeasureScope, int height) {
        int minPx = intrinsicMeasureScope.minIntrinsicHeight(height);
        int maxPx = Float.isNaN(this.maxWidth) ? 0 : measurable.roundToPx(this.maxWidth);
        return minPx < maxPx ? maxPx : minPx;
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope measurable, MeasurableItem intrinsicMeasureScope, int height) {
        int minPx = intrinsicMeasureScope.minIntrinsicWidth(height);
        int maxPx = Float.isNaN(this.minWidth) ? 0 : measurable.roundToPx(this.minWidth);
        return minPx < maxPx ? maxPx : minPx;
    }

    @Override
    public LayoutOutcome measure(LayoutScope measurable, MeasurableItem measureScope, long measureResult) {
        // The bound replaces the minimum width only when the incoming minimum is 0, so a parent's
        // own non-zero minimum always wins.
        boolean useMinWidth = !Float.isNaN(this.minWidth) && ConstraintValues.getMinWidth(measureResult) == 0;
        int minWidth = useMinWidth ? measurable.roundToPx(this.minWidth) : ConstraintValues.getMinWidth(measureResult);
        int maxWidth = ConstraintValues.getMaxWidth(measureResult);
        // Clamps the bound into 0 to maxWidth so the built constraints stay valid. For example, 96
        // px against a maximum of 80 becomes 80.
        if (useMinWidth) {
            if (minWidth < 0) minWidth = 0;
            if (minWidth > maxWidth) minWidth = maxWidth;
        }
        int extra;
        // The same rule applies to height: maxWidth in pixels, clamped to 0 and the maximum
        // height, is used only when the incoming minimum height is 0.
        if (!(Float.isNaN(this.maxWidth) || ConstraintValues.getMinHeight(measureResult) != 0)) {
            int maxWidthPx = measurable.roundToPx(this.maxWidth);
            int maxConstraint = ConstraintValues.getMaxHeight(measureResult);
            if (maxWidthPx < 0) maxWidthPx = 0;
            extra = maxWidthPx > maxConstraint ? maxConstraint : maxWidthPx;
        } else {
            extra = ConstraintValues.getMinHeight(measureResult);
        }
        // Maximum width and height are passed through unchanged, so only the minimums are changed.
        long layoutResultObj = ConstraintsFactory.create(minWidth, maxWidth, extra, ConstraintValues.getMaxHeight(measureResult));
        AbstractLayoutNode layoutResult = measureScope.measure(layoutResultObj);
        int w = layoutResult.measuredWidth;
        int h = layoutResult.measuredHeight;
        // The node takes the child's measured size as its own and places the child through the
        // action function.
        return measurable.layout(w, h, kotlin.collections.MapsKt.emptyMap(), new ScopedActionFunction(layoutResult, (byte) 18));
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope measurable, MeasurableItem intrinsicMeasureScope, int height) {
        int minPx = intrinsicMeasureScope.maxIntrinsicHeight(height);
        int maxPx = Float.isNaN(this.maxWidth) ? 0 : measurable.roundToPx(this.maxWidth);
        return minPx < maxPx ? maxPx : minPx;
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope measurable, MeasurableItem intrinsicMeasureScope, int height) {
        // Width queries are raised to minWidth in pixels; a NaN field gives a bound of 0, which
        // leaves the child's answer as it is.
        int minPx = intrinsicMeasureScope.maxIntrinsicWidth(height);
        int maxPx = Float.isNaN(this.minWidth) ? 0 : measurable.roundToPx(this.minWidth);
        return minPx < maxPx ? maxPx : minPx;
    }
}
