/*
 * Runs DelegateRenderer.render with the captured arguments each time Compose calls it with a
 * composer.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DelegatingLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final byte defaults;
    public final short changed;
    public final long squashedCell;
    public final LengthProvider provider;

    public DelegatingLambda(LengthProvider lengthProvider, Modifier modifier4, long j, int i, int i2) {
        this.provider = lengthProvider;
        this.modifier = modifier4;
        this.squashedCell = j;
        // Narrowed to short and byte, so only the low 16 and 8 bits of the given ints are kept.
        this.changed = (short) i;
        this.defaults = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on before updateChangedFlags, and the Integer passed in is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DelegateRenderer.render(this.provider, this.modifier, this.squashedCell, composer, flags, this.defaults);
        return SentinelMarker.INSTANCE;
    }
}
