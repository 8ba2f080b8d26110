/*
 * Turns a lazily supplied value into a result chosen by a kind byte that is fixed at construction,
 * so one class can serve several suppliers. Kinds 0 to 3 read a field from a state object or wrap
 * a sort direction in a mutable state. Kinds 4 and 5 unbox a float, and kinds 6 and 7 return the
 * packed offset unchanged. Kinds 8 to 10 unbox a float, defaulting to 1 for kind 8 and to 0 for
 * kinds 9 and 10 when the source is null.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
    public final byte kind;
    public final ValueSource2 lazy;

    public LazyValueSupplier(ValueSource2 lazy, byte i) {
        this.kind = i;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        boolean z2 = true;
        boolean z3 = false;
        float f = 0.0f;
        ValueSource2 valueSource2 = this.lazy;

        switch (this.kind) {
            case 0:
                return ((AccountPreferenceState) valueSource2.getValue()).value;
            case 1:
                return ((ErrorState2) valueSource2.getValue()).needsSaving;
            case 2:
                // Returns true when either isSaving or hasSaved is set; for example, isSaving
                // false with hasSaved true gives true.
                return ((ErrorState2) valueSource2.getValue()).isSaving || ((ErrorState2) valueSource2.getValue()).hasSaved ? z2 : z3;
            case 3:
                return CommonUtils.createMutableState(((SortDirection) valueSource2.getValue()));
            case 4:
                return ((Number) valueSource2.getValue()).floatValue();
            case 5:
                return ((Number) valueSource2.getValue()).floatValue();
            case 6:
                {
                    PackedOffset value = (PackedOffset) valueSource2.getValue();
                    long packedValue = value.packedValue;
                    return value;
                }
            case 7:
                {
                    ThresholdSpec threshold = Thresholds.threshold;
                    PackedOffset value = (PackedOffset) valueSource2.getValue();
                    long packedValue = value.packedValue;
                    return value;
                }
            case 8:
                return valueSource2 != null ? ((Number) valueSource2.getValue()).floatValue() : 1.0f;
            case 9:
                return valueSource2 != null ? ((Number) valueSource2.getValue()).floatValue() : f;
            case 10:
                return valueSource2 != null ? ((Number) valueSource2.getValue()).floatValue() : f;
            case 11:
                // Kind 11 and every other kind report whether the value is positive, and a null
                // source counts as 0, giving false.
                return Boolean.valueOf((valueSource2 != null ? ((Number) valueSource2.getValue()).floatValue() : 0.0f) > 0.0f);
            default:
                return Boolean.valueOf((valueSource2 != null ? ((Number) valueSource2.getValue()).floatValue() : 0.0f) > 0.0f);
        }
    }
}
