/*
 * Holds the arguments for one of six composable calls and replays that call when Compose invokes
 * it with a Composer and an Integer. The kind byte picks the target: values 0 to 4 each map to a
 * named row, and any other value goes to the hide-wallpaper row. Every branch passes the stored
 * changed flags, with the lowest bit set, through updateChangedFlags and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComposableWrapperLambda implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    public final int value;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public ComposableWrapperLambda(int i, Function0 function0, Modifier modifier4, int i2, byte b) {
        this.kind = b;
        this.value = i;
        this.onClick = function0;
        this.modifier = modifier4;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        byte b = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changed = this.changed;
        Modifier modifier4 = this.modifier;
        Function0 function0 = this.onClick;
        int value = this.value;
        // The Integer in o2 is only dereferenced, which throws on null, and its value is never
        // read; the stored changed flags are used instead.
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        switch (b) {
            case 0:
                // changed | 1 sets the lowest flag bit before updateChangedFlags, so changed = 6
                // becomes 7 and changed = 7 stays 7.
                AppUtils.AdvancedLoggingRow(value, RecomposeScopeImplKt.updateChangedFlags(changed | 1), function0, composer, modifier4);
                return unit;
            case 1:
                RemoteSessionLauncher.launchSession(value, RecomposeScopeImplKt.updateChangedFlags(changed | 1), function0, composer, modifier4);
                return unit;
            case 2:
                ComposeUtils.remoteCursorSettingItem(value, RecomposeScopeImplKt.updateChangedFlags(changed | 1), function0, composer, modifier4);
                return unit;
            case 3:
                UiHelpers.savePasswordsItem(value, RecomposeScopeImplKt.updateChangedFlags(changed | 1), function0, composer, modifier4);
                return unit;
            case 4:
                ComposeUtils4.soundAndMusicItem(value, RecomposeScopeImplKt.updateChangedFlags(changed | 1), function0, composer, modifier4);
                return unit;
            // Any kind outside 0 to 4 ends here, so an unexpected byte still draws the
            // hide-wallpaper row instead of failing.
            default:
                ComposeUtils4.hideWallpaperItem(value, RecomposeScopeImplKt.updateChangedFlags(changed | 1), function0, composer, modifier4);
                return unit;
        }
    }
}
