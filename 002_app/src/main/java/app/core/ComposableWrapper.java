/*
 * Restart block that calls ComposeHelpers4.OverlayButton again with the captured modifier, content
 * lambda, flag and changed mask each time the composer invokes it with a Composer and an Integer.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComposableWrapper implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final Function0 content;
    public final boolean flag;
    public final byte mask;
    private final int changedFlags;

    public ComposableWrapper(final Modifier modifier, final Function0 content, final boolean flag, final int flags) {
        this.modifier = modifier;
        this.content = content;
        this.flag = flag;
        this.mask = (byte) flags;
        this.changedFlags = flags;
    }

    public final Object invoke(Object a, Object b) {
        // The Integer argument is only checked for null and its value is not used. The mask passed
        // on comes from the stored flags instead.
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        // Bit 0 is forced on before interleaving, whatever the stored flags hold.
        final int interleaved = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComposeHelpers4.OverlayButton(modifier, content, flag, composer, interleaved);
        // Returns the shared SentinelMarker, not any result of the call.
        return SentinelMarker.INSTANCE;
    }
}
