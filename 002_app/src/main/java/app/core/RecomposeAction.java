/*
 * Recompose callback that reruns one of two composables with the arguments captured at
 * construction. A variant of 0 calls ComposeScreenB.showContent, and any other value calls
 * showPreview. Both receive the same stored Function0, modifier, enabled flag, ColorSpec,
 * interaction, ComposableLambda and change flags.
 */
package app.core;

import androidx.compose.foundation.interaction.Interaction;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class RecomposeAction implements Function2 {
    public final byte variant;
    public final Function0 block;
    public final int changedFlags;
    public final boolean enabled;
    public final ComposableLambda focusOrder;
    public final Interaction interaction;
    public final Modifier modifier;
    public final ColorSpec shape;

    public RecomposeAction(Function0 function0, Modifier modifier2, boolean z, ColorSpec colorSpec, Interaction interaction, ComposableLambda composableLambda, int i, byte b) {
        this.variant = b;
        this.block = function0;
        this.modifier = modifier2;
        this.enabled = z;
        this.shape = colorSpec;
        this.interaction = interaction;
        this.focusOrder = composableLambda;
        this.changedFlags = i;
    }

    @Override // app.core.TwoArgComposable
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ColorSpec colorSpec = this.shape;
        int i = this.changedFlags;
        ComposableLambda composableLambda = this.focusOrder;
        Function0 function0 = this.block;
        Interaction interaction = this.interaction;
        boolean z = this.enabled;
        Modifier modifier2 = this.modifier;
        switch (b) {
            case 0:
                // obj is the Composer and obj2 the Integer change mask of the (Composer, Int)
                // recompose signature; the mask is only null-checked, and the stored flags are
                // passed on instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting the low bit with i | 1 asks Compose to force recomposition of the call
                // before updateChangedFlags adjusts the flags; for example, stored flags of 6
                // become 7.
                ComposeScreenB.showContent(function0, modifier2, z, colorSpec, interaction, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The arguments are the same as in case 0; only the callee differs.
                ComposeScreenB.showPreview(function0, modifier2, z, colorSpec, interaction, composableLambda, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
