/*
 * Yields, as a Boolean, whether the operand's current value is below its maximum (mode 0) or above
 * zero (any other mode); both values are read at each invoke, so the answer follows later changes.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ComparisonCheck implements Function0 {
    public final ScrollPosition operand;
    public final byte mode;

    public ComparisonCheck(ScrollPosition operand, byte type) {
        this.mode = type;
        this.operand = operand;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.operand.current.intValue() < this.operand.maximum.intValue());
            default:
                return Boolean.valueOf(this.operand.current.intValue() > 0);
        }
    }
}
