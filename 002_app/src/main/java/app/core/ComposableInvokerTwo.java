/*
 * Holds the arguments of one TextUnits.showSurfaceContainer call so the composition can restart
 * it. invoke casts its first argument to the composer and its second to Integer, then replays the
 * call with the stored modifier, sizes, slots and flags.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposableInvokerTwo implements Function2 {
    public final Modifier modifier;
    public final long width;
    public final long height;
    public final ThreeArgComposable start;
    public final Function2 end;
    public final ComposableLambda alignment;
    public final int flags;

    public ComposableInvokerTwo(Modifier modifier, long width, long height, ThreeArgComposable start, Function2 end, ComposableLambda alignment, int flags) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.start = start;
        this.end = end;
        this.alignment = alignment;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object composer) {
        Composer composer2 = (Composer) obj;
        ((Integer) composer).getClass();
        // Bit 1 is forced on before updateChangedFlags, as in the other invokers. The value of the
        // passed-in change mask is not consulted.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TextUnits.showSurfaceContainer(this.modifier, this.width, this.height, this.start, this.end, this.alignment, composer2, updatedFlags);
        return SentinelMarker.INSTANCE;
    }
}
