/*
 * Stores the arguments of one of two action-button composables and replays the call when Compose
 * invokes it. Kind 0 calls AppComponents.ActionButtons, and any other kind calls
 * RemoteSessionLauncher.SessionControls. Both get the same enabled flag, three callbacks, modifier
 * and updated change flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ScreenActionLambda implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    public final boolean enabled;
    public final Function0 onAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    public final Modifier modifier;
    public final int changed;

    public ScreenActionLambda(boolean z, Function0 function0, Function0 function02, Function0 function03, Modifier modifier4, int i, byte b) {
        this.kind = b;
        this.enabled = z;
        this.onAction = function0;
        this.onSecondaryAction = function02;
        this.onTertiaryAction = function03;
        this.modifier = modifier4;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        byte b = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.changed;
        switch (b) {
            case 0: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // The stored flags get their lowest bit set before updateChangedFlags, e.g. 4
                // becomes 5; o2 is only checked for null.
                int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                AppComponents.ActionButtons(this.enabled, this.onAction, this.onSecondaryAction, this.onTertiaryAction, this.modifier, composer, iInterleaveBits);
                return unit;
            }
            // Every non-zero kind ends here, not only kind 1.
            default: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int iInterleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                RemoteSessionLauncher.SessionControls(this.enabled, this.onAction, this.onSecondaryAction, this.onTertiaryAction, this.modifier, composer, iInterleaveBits2);
                return unit;
            }
        }
    }
}
