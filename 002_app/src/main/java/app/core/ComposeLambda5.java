/*
 * Compose content callback invoked with a Composer and a changed-flags Integer, which forwards to
 * one of ten composable functions chosen by the type byte. Each constructor fixes which fields
 * hold which values: two of them set the type themselves (5, 6 or 8) and the others take it from
 * the caller. Because invoke casts first and second to the types its case expects, the type and
 * the stored objects must agree, or a ClassCastException is thrown. All cases return kotlin.Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambda5 implements kotlin.jvm.functions.Function2 {
    public final byte type;
    public final int flags;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * Always builds type 6. The final int argument is discarded, and flags here is a value handed
     * on to PinDigitCell, not a change mask.
     */
    public ComposeLambda5(int flags, String first, boolean flag, Modifier second, int ignored) {
        this.type = 6;
        this.flags = flags;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public ComposeLambda5(boolean flag, Object first, Object second, int flags, byte type) {
        this.type = type;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * The argument order differs from the field order: the Function0 goes into first and the other
     * object into second.
     */
    public ComposeLambda5(boolean flag, Object second, Function0 first, int flags, byte type) {
        this.type = type;
        this.flag = flag;
        this.second = second;
        this.first = first;
        this.flags = flags;
    }

    public ComposeLambda5(boolean flag, String first, LogContentState second, int flags) {
        this.type = 5;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Always builds type 8. The int flag is stored as a boolean that is non-zero, and invoke turns
     * it back into 0 or 1 for launchContent.
     */
    public ComposeLambda5(Modifier first, kotlin.jvm.functions.Function2 second, int flags, int flag) {
        this.type = 8;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.flag = flag != 0;
    }

    @Override
    public final Object invoke(Object C, Object D) {
        byte type = this.type;
        int flags = this.flags;
        // The boolean is turned into 0 or 1 so that every case can use one int, either as a
        // boolean again or as a plain argument.
        int flagValue = this.flag ? 1 : 0;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0: {
                Function0 extendSession = (Function0) first;
                Function0 announce = (Function0) second;
                Composer composer = (Composer) C;
                ((Integer) D).intValue();
                // OR-ing in 1 sets the lowest bit of the stored flags before updateChangedFlags
                // (for example 6 becomes 7). The other cases, except 6, pass their flags the same
                // way.
                ColorUtil.deleteGroupModal(flagValue != 0, extendSession, announce, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 1: {
                FilterTab tab = (FilterTab) second;
                Function0 viewModel = (Function0) first;
                Composer composer = (Composer) C;
                ((Integer) D).getClass();
                DevicesOfflineScreen.TabActionButton(flagValue != 0, tab, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 2: {
                Function1 function1 = (Function1) second;
                Function0 key = (Function0) first;
                Composer composer = (Composer) C;
                ((Integer) D).intValue();
                RemoteSessionLauncher.launch(flagValue != 0, function1, key, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 3: {
                Context fullStateIfNull = (Context) first;
                Modifier context = (Modifier) second;
                Composer composer = (Composer) C;
                ((Integer) D).getClass();
                UiUtils3.PrivacyPolicyLinks(flagValue != 0, fullStateIfNull, context, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 4: {
                LinkTextState persistDSession = (LinkTextState) first;
                Context context2 = (Context) second;
                Composer composer = (Composer) C;
                ((Integer) D).getClass();
                UiUtils3.EulaDpaLinks(flagValue != 0, persistDSession, context2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 5: {
                String file = (String) first;
                LogContentState logFileLatestContent = (LogContentState) second;
                Composer composer = (Composer) C;
                ((Integer) D).getClass();
                UiUtils.LogFileContent(flagValue != 0, file, logFileLatestContent, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 6: {
                String username = (String) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) C;
                ((Integer) D).getClass();
                // Unlike the other cases, the mask is built from the constant 1 alone, because
                // flags here is the value handed to PinDigitCell as its first argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtilsKt.PinDigitCell(this.flags, username, this.flag, modifier, composer, changed);
                return unit;
            }
            case 7: {
                Modifier modifier2 = (Modifier) first;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer = (Composer) C;
                ((Integer) D).getClass();
                UiUtils3.SavePendingInputScreen(flagValue != 0, modifier2, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 8: {
                Modifier title = (Modifier) first;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) second;
                Composer composer = (Composer) C;
                ((Integer) D).getClass();
                // The 0 or 1 derived from the flag goes last as an int, after the change mask,
                // rather than first as a boolean.
                CoroutineUtils.launchContent(title, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flagValue);
                return unit;
            }
            // Any type other than 0 to 8 lands here, so first must be a ThumbState and second a
            // PlaybackController.
            default: {
                ThumbState thumbState = (ThumbState) first;
                PlaybackController manager = (PlaybackController) second;
                Composer composer = (Composer) C;
                ((Integer) D).getClass();
                ComposeHelpers3.sliderThumb(flagValue != 0, thumbState, manager, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
        }
    }
}
