/*
 * Recomposition callback that calls one of four composables again with captured arguments, chosen
 * by a mode byte. The Function1/String constructor fixes mode 2, the ModelRef constructor fixes
 * mode 3, and the general constructor takes its mode from the caller. Each call uses its first
 * argument as the composer and returns SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class SwitchedInvoker implements ComposeCallback {
    public final byte mode;
    public final Object first;
    public final Modifier modifier;
    public final Object second;
    public final int changed;
    public final byte defaults;
    /**
     * Only the mode-2 constructor sets this field; it stays 0 otherwise and is read only in mode
     * 2.
     */
    private int contentArg;

    public SwitchedInvoker(int i, Function1 function1, Modifier modifier, int i2, String str, int i3) {
        this.mode = (byte) 2;
        this.changed = i;
        this.first = function1;
        this.modifier = modifier;
        // The int is cut to a byte for defaults but kept whole in contentArg, so values outside a
        // byte's range differ between the two: 300 becomes 44 in defaults.
        this.defaults = (byte) i2;
        this.contentArg = i2;
        this.second = str;
    }

    public SwitchedInvoker(Object obj, Modifier modifier, Object obj2, int i, int i2, byte b) {
        this.mode = b;
        this.first = obj;
        this.modifier = modifier;
        this.second = obj2;
        this.changed = i;
        this.defaults = (byte) i2;
    }

    public SwitchedInvoker(ModelRef modelRef, PresenceStatus presenceStatus, Modifier modifier, int i, int i2) {
        this.mode = (byte) 3;
        this.first = modelRef;
        this.second = presenceStatus;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Function1 function1 = (Function1) this.first;
                Function1 function12 = (Function1) this.second;
                // Bit 0 is set on the captured flags before updateChangedFlags, as in every mode
                // except 2.
                int g = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeBlocks.render(function1, this.modifier, function12, (Composer) obj, g, this.defaults);
                return SentinelMarker.INSTANCE;
            case 1:
                int[] iArr = (int[]) this.first;
                PaddingSpec paddingSpec = (PaddingSpec) this.second;
                int g2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextComposables.textField(iArr, this.modifier, paddingSpec, (Composer) obj, g2, this.defaults);
                return SentinelMarker.INSTANCE;
            case 2:
                int i = this.changed;
                Function1 function13 = (Function1) this.first;
                Modifier modifier = this.modifier;
                int i2 = this.contentArg;
                String str = (String) this.second;
                // Mode 2 does not build its flags from changed; it uses the constant 24961 and
                // passes changed as the first argument of SolutionsScreens.content.
                int g3 = RecomposeScopeImplKt.updateChangedFlags(24961);
                SolutionsScreens.content(i, function13, modifier, i2, str, (Composer) obj, g3);
                return SentinelMarker.INSTANCE;
            // Mode 3 and any other unlisted mode value arrive here, casting first and second to
            // ModelRef and PresenceStatus; the second invoke argument is never read in any mode.
            default:
                ModelRef modelRef = (ModelRef) this.first;
                PresenceStatus presenceStatus = (PresenceStatus) this.second;
                int g4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsToggles.toggle(modelRef, presenceStatus, this.modifier, (Composer) obj, g4, this.defaults);
                return SentinelMarker.INSTANCE;
        }
    }
}
