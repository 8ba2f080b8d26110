/*
 * Supplies the four intrinsic-size queries by running the single abstract measure method on a
 * wrapped measurable. Each query wraps the child in an IntrinsicSizeWrapper tagged min or max and
 * width or height, builds constraints from n, and measures inside a DensityDelegate carrying the
 * scope and its layout direction; the matching side of the result is returned. Implementors supply
 * only measure, which must accept such wrappers in place of real children.
 */
package app.core;

public interface IntrinsicMeasurePolicy extends LifecycleCallbacks {
    default public int minIntrinsicWidth(IntrinsicScope intrinsicScope, MeasurableItem measurable, int n) {
        final var measurable1 = new IntrinsicSizeWrapper(measurable, IntrinsicBound.Min, Dimension.Width, (byte) 2);
        // Width queries put n in the fourth argument with mask 7; height queries put it in the
        // second with mask 13.
        var measurableConstraints = ConstraintsFactory.createConstraints(0, 0, 0, n, 7);
        var layoutDirection = intrinsicScope.getLayoutDirection();
        // A fresh DensityDelegate is made for each query, so no state carries between calls.
        return this.measure(new DensityDelegate(intrinsicScope, layoutDirection), measurable1, measurableConstraints).getWidth();
    }

    public LayoutResult measure(MeasureContext measureScope, MeasurableItem measurable, long constraints);

    default public int minIntrinsicHeight(IntrinsicScope intrinsicScope, MeasurableItem measurable, int n) {
       var measurable2 = new IntrinsicSizeWrapper(measurable, IntrinsicBound.Min, Dimension.Height, (byte) 2);
        var measurableConstraints = ConstraintsFactory.createConstraints(0, n, 0, 0, 13);
        var layoutDirection = intrinsicScope.getLayoutDirection();
        LayoutResult result = this.measure(new DensityDelegate(intrinsicScope, layoutDirection), measurable2, measurableConstraints);

        return result.getHeight();
    }

    default public int maxIntrinsicWidth(IntrinsicScope intrinsicScope, MeasurableItem measurable, int n) {
       var measurable2 = new IntrinsicSizeWrapper(measurable, IntrinsicBound.Max, Dimension.Width, (byte) 2);
       var measurableConstraints = ConstraintsFactory.createConstraints(0, 0, 0, n, 7);
        var layoutDirection = intrinsicScope.getLayoutDirection();
        var result = this.measure(new DensityDelegate(intrinsicScope, layoutDirection), measurable2, measurableConstraints);
        return result.getWidth();
    }

    default public int maxIntrinsicHeight(IntrinsicScope intrinsicScope, MeasurableItem measurable, int n) {
        var measurable3 = new IntrinsicSizeWrapper(measurable, IntrinsicBound.Max, Dimension.Height, (byte) 2);

        var measurableConstraints = ConstraintsFactory.createConstraints(0, n, 0, 0, 13);
        var layoutDirection = intrinsicScope.getLayoutDirection();
        var result= this.measure(new DensityDelegate(intrinsicScope, layoutDirection), measurable3, measurableConstraints);
        return result.getHeight();

    }
}
