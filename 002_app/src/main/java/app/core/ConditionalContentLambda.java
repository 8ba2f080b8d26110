/*
 * Composable lambda with two behaviours chosen by variant. Variant 0 derives a clamped value from
 * the ambient size and hands drawContent a nested variant-1 copy of itself. Any other variant
 * draws the content and then the optional fallback. Both branches skip work when Compose reports
 * that nothing changed.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ConditionalContentLambda implements kotlin.jvm.functions.Function2 {
    public final byte variant;
    public final ComposableLambda content;
    public final kotlin.jvm.functions.Function2 fallback;

    public ConditionalContentLambda(ComposableLambda composableLambda2, kotlin.jvm.functions.Function2 function2, byte b) {
        this.variant = b;
        this.content = composableLambda2;
        this.fallback = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function2 function2 = this.fallback;
        ComposableLambda composableLambda2 = this.content;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Both branches follow the Compose skipping rule: when the low two bits of the changed
        // flags equal 2 and the composer is skipping, the group is skipped instead of recomposed.
        switch (b) {
            case 0:
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    float value = ((Dp) composer.consume(CompositionLocals.sizeLocal)).value;
                    // A NaN size is treated as 0 so the arithmetic below stays finite.
                    float f = Float.isNaN(value) ? 0.0f : value;
                    DefaultsHolder holder = ComponentDefaults.holder;
                    float offset = ((Boolean) DefaultFlags.state.getValue()).booleanValue() ? 36.0f : 40.0f;
                    // The value is 8 minus how far the size exceeds the offset, then clamped into
                    // 0..8 below. For example, size 44 with offset 40 gives 4; size 30 gives 18,
                    // clamped to 8; size 50 with offset 36 gives -6, clamped to 0.
                    Dp dp2 = new Dp(8.0f - (f - offset));
                    Dp dp3 = new Dp(0.0f);
                    Dp dp4 = new Dp(8.0f);
                    if (dp3.compareTo(dp4) > 0) {
                        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + dp4 + " is less than minimum " + dp3 + ".");
                    }
                    if (dp2.compareTo(dp3) < 0) {
                        dp2 = dp3;
                    } else if (dp2.compareTo(dp4) > 0) {
                        dp2 = dp4;
                    }
                    // The same content and fallback are re-wrapped as variant 1, so drawContent
                    // receives the plain content-then-fallback drawing together with the computed
                    // value.
                    ComposableLambda composableLambda22 = ComposableLambdaKt.composableLambda(composer, -459506658, true, new ConditionalContentLambda(composableLambda2, function2, (byte) 1));
                    ContentBoxes.drawContent(dp2.value, composableLambda22, composer, 390);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    composableLambda2.invoke(composer, 0);
                    // Separate replace-group keys for the null and non-null fallback cases give
                    // each case its own group in the slot table.
                    if (function2 == null) {
                        composer.startReplaceGroup(-1102003461);
                    } else {
                        composer.startReplaceGroup(795735494);
                        function2.invoke(composer, 0);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
