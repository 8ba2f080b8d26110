/*
 * Function2 that, given a Composer, replays the stored modifier, float, long and two byte values
 * into SharedUtils.PaddedSurface and returns the unit marker.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;


public final class OverlayInvoker implements Function2 {
    public final Modifier brush;
    public final float shape;
    public final long typography;
    public final byte paddingValues;
    public final byte shadowElevation;

    public OverlayInvoker(Modifier modifier2, float f, long j, int i, int i2) {
        this.brush = modifier2;
        this.shape = f;
        this.typography = j;
        // The int arguments are narrowed to bytes here, so only their low 8 bits are kept.
        this.paddingValues = (byte) i;
        this.shadowElevation = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed in before updateChangedFlags, which Compose reads as a forced
        // recomposition; the Integer argument is unboxed but its value is not used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.paddingValues | 1);
        SharedUtils.PaddedSurface(this.brush, this.shape, this.typography, composer, changed, this.shadowElevation);
        return SentinelMarker.INSTANCE;
    }
}
