/*
 * Adapts eight composable renderers to a two-argument function. The kind byte is fixed at
 * construction, and invoke uses it to pick one renderer. That renderer gets the stored flag and
 * modifier, the Composer cast from the first argument, and updateChangedFlags(1) as the change
 * mask. Every branch returns Unit.INSTANCE, so the object can act as a callback that redraws the
 * same item with the same inputs.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;


public final class DispatchFunction3 implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final boolean flag;

    public DispatchFunction3(final boolean b, final Modifier modifier, final int n, final byte kind) {
        this.kind = kind;
        this.flag = b;
        this.modifier = modifier;
    }

    /**
     * Always yields kind 0, the menu renderer. Any nonzero n2 turns the flag on, so n2 = 2 gives
     * true and n2 = 0 gives false.
     */
    public DispatchFunction3(final Modifier modifier, final int n, final int n2) {
        this.kind = 0;
        this.modifier = modifier;
        this.flag = (n2 != 0);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0:
                // Only this renderer takes the flag as an int, 1 for true and 0 for false, placed
                // after the change mask instead of as its first argument.
                ComposeActions.renderMenu(this.modifier, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1), this.flag ? 1 : 0);
                return Unit.INSTANCE;
            case 1:
                BorderDefaults.renderBorderOutline(this.flag, this.modifier,
                        (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                BorderDefaults.renderBorderFill(this.flag, this.modifier,
                        (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ByteArrays.renderByteArray(this.flag, this.modifier, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                UiHelpers6.eulaLink(this.flag, this.modifier, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                UiHelpers2.privacyPolicyLink(this.flag, this.modifier,
                        (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                SupportUtils.renderAvatarPlaceholder(this.flag, this.modifier,
                        (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kind 7 and every code outside 0 to 6 land here, so an unexpected kind draws the
            // waiting-room background instead of failing.
            default:
                UiUtils4.WaitingRoomBackground(this.flag, this.modifier,
                        (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
