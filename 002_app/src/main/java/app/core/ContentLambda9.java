package app.core;

/**
 * Holds the render arguments and replays them, using the composer passed as the first argument.
 * The second argument is ignored.
 */
public final class ContentLambda9 implements TwoArgFunction {
    public final TwoArgFunction onCancel;
    public final TwoArgFunction onConfirm;
    public final ComposableLambda2 onDismiss;
    public final Modifier4 state;
    public final TwoArgFunction theme;
    public final PackedColors colors;
    public final int flags;
    public final short mask;

    public ContentLambda9(ComposableLambda2 supplier, Modifier4 modifier, TwoArgFunction confirm, TwoArgFunction cancel, TwoArgFunction themeContent, PackedColors colorSet, int i, int i2) {
        this.onDismiss = supplier;
        this.state = modifier;
        this.onConfirm = confirm;
        this.onCancel = cancel;
        this.theme = themeContent;
        this.colors = colorSet;
        this.flags = i;
        // i2 is truncated to 16 bits when stored.
        this.mask = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // The lowest bit of flags is always forced on before interleaving. mask is passed through
        // unchanged.
        ContentRenderer.render(this.onDismiss, this.state, this.onConfirm, this.onCancel, this.theme, this.colors, composer, ComposeUtilsKt.interleaveBits(this.flags | 1), this.mask);
        return SentinelMarker.INSTANCE;
    }
}
