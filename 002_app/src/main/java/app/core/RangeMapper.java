/*
 * Function1 that maps a number through one of the owning Easing's transforms and keeps it within
 * that Easing's min and max. The byte mode picks whether the input or the result is clamped.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class RangeMapper extends AbstractArityFunction implements Function1 {
    public final byte mode;
    public final Easing owner;

    public RangeMapper(Easing easing, byte b) {
        super(1);
        this.owner = easing;
        this.mode = b;
    }

    // Mode 0 clamps the input before transforming it; other modes clamp the transformed result.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Easing owner = this.owner;
        // For example, with min 0 and max 1, mode 0 turns an input of 1.5 into 1 before
        // inputTransform sees it. In any other mode, outputTransform receives 1.5 and its result
        // is clamped.
        switch (mode) {
            case 0: {
                double value = ((Number) obj).doubleValue();
                return owner.inputTransform.apply(NumberRanges.clamp(value, owner.min, owner.max));
            }
            default: {
                double value = ((Number) obj).doubleValue();
                return NumberRanges.clamp(owner.outputTransform.apply(value), owner.min, owner.max);
            }
        }
    }
}
