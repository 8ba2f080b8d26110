/*
 * Answers a yes/no question about a ScrollBounds, reading its values fresh on each call. Type 0
 * asks whether offset is still below maxOffset. Every other type asks whether offset is above
 * zero.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ThresholdCheck implements Function0 {
    public final ScrollBounds operands;
    public final byte type;

    public ThresholdCheck(ScrollBounds scrollBounds, byte b) {
        this.type = b;
        this.operands = scrollBounds;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = false;
        ScrollBounds scrollBounds = this.operands;
        switch (this.type) {
            case 0:
                // For example, offset 0 and maxOffset 120 give true here but false for the other
                // types. At offset 120 both checks give the opposite answers.
                float offset = scrollBounds.offset.getFloatValue();
                if (offset < scrollBounds.maxOffset.getFloatValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                float offset2 = scrollBounds.offset.getFloatValue();
                if (offset2 > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
