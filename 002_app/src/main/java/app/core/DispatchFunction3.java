package app.core;

import app.core.dg8;
import app.core.l13;

/**
 * Two-argument function that picks one of eight renderers by kind. Only the first argument, as the
 * composer, is used.
 */
public final class DispatchFunction3 implements TwoArgFunction {
    public final byte kind;
    public final Modifier2 modifier;
    public final boolean flag;

    public DispatchFunction3(final boolean b, final Modifier2 modifier, final int n, final byte kind) {
        this.kind = kind;
        this.flag = b;
        this.modifier = modifier;
    }

    /**
     * This constructor always selects kind 0, and any non-zero n2 sets the flag.
     */
    public DispatchFunction3(final Modifier2 modifier, final int n, final int n2) {
        this.kind = 0;
        this.modifier = modifier;
        this.flag = (n2 != 0);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Kinds 0 to 6 each pick a renderer. Any other value falls through to the waiting-room
        // background.
        switch (this.kind) {
            case 0:
                ComposeActions.renderMenu(this.modifier, (l13)o, ComposeUtilsKt.interleaveBits(1), this.flag ? 1 : 0);
                return dg8.a;
            case 1:
                BorderDefaults.renderBorderOutline(this.flag, this.modifier,
                        (l13)o, ComposeUtilsKt.interleaveBits(1));
                return dg8.a;
            case 2:
                BorderDefaults.renderBorderFill(this.flag, this.modifier,
                        (l13)o, ComposeUtilsKt.interleaveBits(1));
                return dg8.a;
            case 3:
                ByteArrays.renderByteArray(this.flag, this.modifier, (l13)o, ComposeUtilsKt.interleaveBits(1));
                return dg8.a;
            case 4:
                UiHelpers6.eulaLink(this.flag, this.modifier, (l13)o, ComposeUtilsKt.interleaveBits(1));
                return dg8.a;
            case 5:
                UiHelpers2.privacyPolicyLink(this.flag, this.modifier,
                        (l13)o, ComposeUtilsKt.interleaveBits(1));
                return dg8.a;
            case 6:
                SupportUtils.renderAvatarPlaceholder(this.flag, this.modifier,
                        (l13)o, ComposeUtilsKt.interleaveBits(1));
                return dg8.a;
            default:
                UiUtils4.WaitingRoomBackground(this.flag, this.modifier,
                        (l13)o, ComposeUtilsKt.interleaveBits(1));
                return dg8.a;
        }
    }
}
