/*
 * A Compose restart lambda that holds the arguments of one settings-row composable. When the
 * runtime invokes it with a Composer, it re-calls one of six composables chosen by kind, passing
 * the stored flag, callback and modifier. It always returns SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function2 {
    public final byte kind;
    public final boolean flag;
    public final Function1 callback;
    public final Modifier state;
    public final int flags;

    /**
     * Arguments arrive in a different order from the fields: the kind selector comes last, not
     * first.
     */
    public ActionInvoker(boolean z, Function1 function1, Modifier modifier4, int i, byte kind) {
        this.kind = kind;
        this.flag = z;
        this.callback = function1;
        this.state = modifier4;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        SentinelMarker marker = SentinelMarker.INSTANCE;
        int flags = this.flags;
        Modifier state = this.state;
        Function1 callback = this.callback;
        boolean flag = this.flag;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // Each branch sets bit 0 of the stored changed mask before updateChangedFlags
                // adjusts it for the restarted call.
                AppUtils.AdvancedLoggingItem(flag, callback, state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return marker;
            case 1:
                RemoteSessionLauncher.remoteSessionSetting(flag, callback, state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return marker;
            case 2:
                ComposeUtils.remoteCursorSetting(flag, callback, state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return marker;
            case 3:
                UiHelpers.savePasswordsSetting(flag, callback, state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return marker;
            case 4:
                ComposeUtils4.soundAndMusicSetting(flag, callback, state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return marker;
            // The default branch covers kind 5 and also any other byte value, including negative
            // ones, so an unknown kind still renders hideWallpaperSetting.
            default:
                ComposeUtils4.hideWallpaperSetting(flag, callback, state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return marker;
        }
    }
}
