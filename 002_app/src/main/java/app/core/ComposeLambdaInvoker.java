/*
 * Adapts captured arguments into a two-argument function called with a Composer and an Integer,
 * forwarding them to one of two composable functions chosen by mode.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComposeLambdaInvoker implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects ComposeHelpers4.SignInOptions; any other value selects FontFileOpener.Content.
     */
    public final byte mode;
    public final Function0 first;
    public final boolean flag;
    public final String label;
    public final Function0 second;
    public final Modifier state;

    public ComposeLambdaInvoker(boolean z, Function0 function0, Function0 function02, String str, Modifier modifier, int i, byte mode) {
        this.mode = mode;
        this.flag = z;
        this.first = function0;
        this.second = function02;
        this.label = str;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ((Integer) obj2).getClass();
                // Each branch passes its own fixed value through updateChangedFlags, while the
                // captured flag, callbacks, label and modifier go in the same order in both
                // branches.
                ComposeHelpers4.SignInOptions(this.flag, this.first, this.second, this.label, this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(24577));
                return SentinelMarker.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                FontFileOpener.Content(this.flag, this.first, this.second, this.label, this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return SentinelMarker.INSTANCE;
        }
    }
}
