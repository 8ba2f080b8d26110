/*
 * Layout modifier node that bounds its single child between optional minimum and maximum width and
 * height, with NaN meaning unset. resolveConstraints turns the four values into pixel constraints.
 * measure merges them with the incoming constraints and lays the child out at its measured size.
 * The four intrinsic methods clamp the child's intrinsic answers to the same resolved range.
 * enforceConstraints chooses between combining through ConstraintsFactory.constrain and merging
 * bound by bound.
 */
package app.core;

import androidx.compose.ui.Modifier;

public final class SizeRangeModifier extends Modifier.Node implements IntrinsicMeasurePolicy {
    /**
     * All four are dp values passed to roundToPx; Float.NaN marks a bound that is not set.
     */
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean enforceConstraints;

    /**
     * Unset maxima become Integer.MAX_VALUE (unbounded), negative pixel values become 0, and each
     * minimum is clamped to its maximum. At density 2, minWidth 50 and maxWidth 40 give 100 px and
     * 80 px, so minWidthPx becomes 80.
     */
    public final long resolveConstraints(MeasuringScope measureScope) {
        boolean noMaxWidth = Float.isNaN(this.maxWidth);
        int minHeightPx = 0;
        int maxWidthPx;
        if (!noMaxWidth) {
            maxWidthPx = measureScope.roundToPx(this.maxWidth);
            if (maxWidthPx < 0) maxWidthPx = 0;
        } else {
            maxWidthPx = Integer.MAX_VALUE;
        }

        int maxHeightPx;
        if (!Float.isNaN(this.maxHeight)) {
            maxHeightPx = measureScope.roundToPx(this.maxHeight);
            if (maxHeightPx < 0) maxHeightPx = 0;
        } else {
            maxHeightPx = Integer.MAX_VALUE;
        }

        int minWidthPx;
        if (!Float.isNaN(this.minWidth)) {
            minWidthPx = measureScope.roundToPx(this.minWidth);
            if (minWidthPx < 0) minWidthPx = 0;
            if (minWidthPx > maxWidthPx) minWidthPx = maxWidthPx;
            // A minimum that ends at Integer.MAX_VALUE is reset to 0, because an unbounded minimum
            // is not a valid constraint.
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        } else {
            minWidthPx = 0;
        }

        if (!Float.isNaN(this.minHeight)) {
            int px = measureScope.roundToPx(this.minHeight);
            if (px < 0) px = 0;
            if (px > maxHeightPx) px = maxHeightPx;
            // Height follows the same rule: minHeightPx stays 0 unless the clamped value is
            // finite.
            if (px != Integer.MAX_VALUE) {
                minHeightPx = px;
            }
        }

        return ConstraintsFactory.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    @Override
    public final MeasuredLayout measure(MeasuringScope measureScope, MeasurableItem measurable, long constraints) {
        long effective = this.resolveConstraints(measureScope);

        long child;
        // Enforcing: the incoming and resolved constraints are combined by
        // ConstraintsFactory.constrain.
        if (enforceConstraints) {
            child = ConstraintsFactory.constrain(constraints, effective);
        } else {
            int widthMin;
            // Non-enforcing: a set bound wins outright, and an unset bound takes the incoming
            // value, clamped so it cannot cross the resolved opposite bound. With minWidth unset,
            // an incoming minimum of 300 px and maxWidth resolved to 200 px, widthMin becomes 200.
            if (!Float.isNaN(minWidth)) {
                widthMin = Constraints2.minWidth(effective);
            } else {
                widthMin = Constraints2.minWidth(constraints);
                int maxW = Constraints2.maxWidth(effective);
                if (widthMin > maxW) widthMin = maxW;
            }

            int widthMax;
            if (!Float.isNaN(maxWidth)) {
                widthMax = Constraints2.maxWidth(effective);
            } else {
                widthMax = Constraints2.maxWidth(constraints);
                int minW = Constraints2.minWidth(effective);
                if (widthMax < minW) widthMax = minW;
            }

            int heightMin;
            if (!Float.isNaN(minHeight)) {
                heightMin = Constraints2.minHeight(effective);
            } else {
                heightMin = Constraints2.minHeight(constraints);
                int maxH = Constraints2.maxHeight(effective);
                if (heightMin > maxH) heightMin = maxH;
            }

            int heightMax;
            if (!Float.isNaN(maxHeight)) {
                heightMax = Constraints2.maxHeight(effective);
            } else {
                heightMax = Constraints2.maxHeight(constraints);
                int minH = Constraints2.minHeight(effective);
                if (heightMax < minH) heightMax = minH;
            }

            child = ConstraintsFactory.create(widthMin, widthMax, heightMin, heightMax);
        }

        AbstractLayoutNode result = measurable.measure(child);
        int measuredWidth = result.measuredWidth;
        int measuredHeight = result.measuredHeight;

        // Reports the child's measured size unchanged and places the child through
        // ScopedActionFunction.
        return measureScope.layout(measuredWidth, measuredHeight, kotlin.collections.MapsKt.emptyMap(), new ScopedActionFunction(result, (byte) 12));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, MeasurableItem measurable, int i) {
        long effective = this.resolveConstraints(intrinsicMeasureScope);
        // A fixed resolved width (min equals max) is returned at once without asking the child.
        // Otherwise the height argument is clamped to the resolved height range only when not
        // enforcing, and the child's answer is clamped to the resolved width range.
        if (Constraints2.hasFixedWidth(effective)) return Constraints2.maxWidth(effective);

        int probe;
        if (!enforceConstraints) {
            probe = ConstraintsFactory.constrainHeight(i, effective);
        } else {
            probe = i;
        }
        return ConstraintsFactory.constrainWidth(measurable.maxIntrinsicWidth(probe), effective);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, MeasurableItem measurable, int i) {
        long effective = this.resolveConstraints(intrinsicMeasureScope);
        // Mirrors the width case for height: a fixed resolved height returns at once, and the
        // width argument is clamped only when not enforcing.
        if (Constraints2.hasFixedHeight(effective)) return Constraints2.maxHeight(effective);

        int probe;
        if (!enforceConstraints) {
            probe = ConstraintsFactory.constrainWidth(i, effective);
        } else {
            probe = i;
        }
        return ConstraintsFactory.constrainHeight(measurable.minIntrinsicHeight(probe), effective);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, MeasurableItem measurable, int i) {
        long effective = this.resolveConstraints(intrinsicMeasureScope);
        // Same flow as minIntrinsicHeight, asking the child for its maximum height.
        if (Constraints2.hasFixedHeight(effective)) return Constraints2.maxHeight(effective);

        int probe;
        if (!enforceConstraints) {
            probe = ConstraintsFactory.constrainWidth(i, effective);
        } else {
            probe = i;
        }
        return ConstraintsFactory.constrainHeight(measurable.maxIntrinsicHeight(probe), effective);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, MeasurableItem measurable, int i) {
        long effective = this.resolveConstraints(intrinsicMeasureScope);
        // Same flow as maxIntrinsicWidth, asking the child for its minimum width.
        if (Constraints2.hasFixedWidth(effective)) return Constraints2.maxWidth(effective);

        int probe;
        if (!enforceConstraints) {
            probe = ConstraintsFactory.constrainHeight(i, effective);
        } else {
            probe = i;
        }
        return ConstraintsFactory.constrainWidth(measurable.minIntrinsicWidth(probe), effective);
    }
}
