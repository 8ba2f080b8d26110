/*
 * Replays one of three composable text field calls with the same captured title, enabled flag,
 * action and modifier: type 0 calls textInputField, type 1 showDeviceNameInput, and any other type
 * feedbackCommentField. The constructor's int argument is not stored. Each branch passes its own
 * constant through updateChangedFlags as the changed flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class TypedFunctionLambda implements Invokable2 {
    public final byte $type;
    public final String $title;
    public final boolean $enabled;
    public final Function1 $action;
    public final Modifier $modifier;

    public TypedFunctionLambda(String title, boolean enabled, Function1 action, Modifier modifier, int i, byte type) {
        this.$type = type;
        this.$title = title;
        this.$enabled = enabled;
        this.$action = action;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte type = this.$type;
        Object unit = SentinelMarker.INSTANCE;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (type) {
            case 0:
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                TextInputComposables.textInputField(this.$title, this.$enabled, this.$action, this.$modifier, composer, interleaveBits);
                return unit;
            case 1:
                int interleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(3457);
                DeviceGroupUiKt.showDeviceNameInput(this.$title, this.$enabled, this.$action, this.$modifier, composer, interleaveBits2);
                return unit;
            default:
                int interleaveBits3 = RecomposeScopeImplKt.updateChangedFlags(3073);
                UiHelpers.feedbackCommentField(this.$title, this.$enabled, this.$action, this.$modifier, composer, interleaveBits3);
                return unit;
        }
    }
}
