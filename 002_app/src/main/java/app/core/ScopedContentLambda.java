/*
 * Wraps a call to ThemeLocal.theme as a Compose two-argument lambda that carries stored colors,
 * typography, shapes and content. The constructor used fixes the branch. The form with a trailing
 * int gives branch 0, which always calls theme with forced-update flags. The four-argument form
 * gives branch 1, which may skip when the composer allows it.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class ScopedContentLambda implements Function2 {
    public final byte branch;
    public final ThemeColors first;
    public final ThemeTypography second;
    public final ThemeShapes third;
    public final ComposableLambda fourth;

    public ScopedContentLambda(ThemeColors first, ThemeTypography second, ThemeShapes third, ComposableLambda fourth, int i) {
        // The int parameter is ignored. It only separates this constructor's signature from the
        // branch-1 one.
        this.branch = (byte) 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ScopedContentLambda(ThemeColors first, ThemeTypography second, ThemeShapes third, ComposableLambda fourth) {
        this.branch = (byte) 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.branch) {
            case 0:
                Composer composer0 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The incoming flags are only checked for null. theme receives
                // updateChangedFlags(1) instead of them.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                ThemeLocal.theme(this.first, this.second, this.third, this.fourth, composer0, i);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // Skips only when the low two bits of the flags equal 2 and the composer can skip.
                // For example, flags 2 while skipping calls skipToGroupEnd, and flags 0 renders
                // with flags 0.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    ThemeLocal.theme(this.first, this.second, this.third, this.fourth, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
