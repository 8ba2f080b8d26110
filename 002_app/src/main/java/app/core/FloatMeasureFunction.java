/*
 * Adapts UiHelpers6.maxOfOrDefault to a two-argument function. The scope is cast to
 * PainterModifier and the value unboxed to float; mode 0 passes false, and any other mode passes
 * true.
 */
package app.core;

public final class FloatMeasureFunction implements BinaryFunction {
    public final byte mode;
    public final FloatHalfTransform[] ranges;

    public FloatMeasureFunction(FloatHalfTransform[] ranges, byte mode) {
        this.mode = mode;
        this.ranges = ranges;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        float inputValue = (Float) value;

        switch (this.mode) {
            case 0:
                return UiHelpers6.maxOfOrDefault((PainterModifier) scope, false, this.ranges, inputValue);
            default:
                return UiHelpers6.maxOfOrDefault((PainterModifier) scope, true, this.ranges, inputValue);
        }
    }
}
