/*
 * Compose lambda that renders one of six settings toggle composables from stored arguments, chosen
 * by variant. Variants 0 to 4 select a fixed callee, and any other value falls through to the last
 * one. Each invoke receives the Composer and an Integer change mask, then forwards the same seven
 * stored fields plus a newly computed changed-flags value.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the callee in invoke; any byte outside 0 to 4, including a negative one, uses the
     * hideWallpaperToggle branch.
     */
    public final byte variant;
    public final boolean checked;
    public final boolean disabled;
    public final Function1 onCheckedChange;
    public final Function0 onClick;
    public final Modifier style;
    public final String testTag;
    /**
     * Passed through unchanged as the fourth argument to every callee.
     */
    public final int text;

    /**
     * The argument order differs from the field order: text is the fourth parameter and variant is
     * the trailing byte.
     */
    public DispatchFunction2(boolean z, boolean z2, Function1 function1, int i, Function0 function0, Modifier style, String str, int i2, byte b) {
        this.variant = b;
        this.checked = z;
        this.disabled = z2;
        this.onCheckedChange = function1;
        this.text = i;
        this.onClick = function0;
        this.style = style;
        this.testTag = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // The Integer mask is unboxed only as a type check and its value is discarded. The
                // flags come from updateChangedFlags(1), so every branch passes its callee the
                // same value.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // All six branches pass the arguments in the same order: checked, disabled,
                // onCheckedChange, text, onClick, style, testTag, then the Composer and the flags.
                AppUtils.AdvancedLoggingToggle(this.checked, this.disabled,
                        this.onCheckedChange, this.text, this.onClick, this.style,
                        this.testTag, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                RemoteSessionLauncher.remoteSessionToggle(this.checked, this.disabled,
                        this.onCheckedChange, this.text, this.onClick, this.style,
                        this.testTag, (Composer) obj, changed2);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtils.MyTVSettingToggle(this.checked, this.disabled,
                        this.onCheckedChange, this.text, this.onClick, this.style, this.testTag,
                        (Composer) obj, changed3);
                return kotlin.Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.savePasswordsSwitch(this.checked, this.disabled, this.onCheckedChange,
                        this.text, this.onClick, this.style, this.testTag, (Composer) obj,
                        changed4);
                return kotlin.Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtils4.soundAndMusicToggle(this.checked, this.disabled,
                        this.onCheckedChange, this.text, this.onClick, this.style, this.testTag,
                        (Composer) obj, changed5);
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtils4.hideWallpaperToggle(this.checked, this.disabled, this.onCheckedChange,
                        this.text, this.onClick, this.style, this.testTag, (Composer) obj,
                        changed6);
                return kotlin.Unit.INSTANCE;
        }
    }
}
