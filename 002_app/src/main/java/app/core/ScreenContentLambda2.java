/*
 * Callback that re-invokes SharedUtils.FooterContainer with the saved modifier, spacing and
 * timeout. It takes a Composer as its first argument and an Integer second argument whose value is
 * ignored.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ScreenContentLambda2 implements TwoArgCallback {
    public final Modifier modifier;
    public final long timeout;
    public final float spacing;
    public final byte changed;

    public ScreenContentLambda2(Modifier modifier, float f, long j, int i) {
        this.modifier = modifier;
        this.spacing = f;
        this.timeout = j;
        // The flags are narrowed to a byte, so only the low 8 bits of i are kept (for example, 258
        // becomes 2). invoke sets the low bit before passing them on.
        this.changed = (byte) i;
    }

    @Override // app.core.TwoArgCallback
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SharedUtils.FooterContainer(this.modifier, this.spacing, this.timeout, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return SentinelMarker.INSTANCE;
    }
}
