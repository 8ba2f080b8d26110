package app.core;

/**
 * Captures every argument of one render call so that invoke can repeat it with the same values.
 */
public final class ArgsInvoker
implements TwoArgFunction {
    public final Modifier4 modifier;
    public final TwoArgFunction primaryContent;
    public final TwoArgFunction secondaryContent;
    public final TwoArgFunction leadingContent;
    public final TwoArgFunction trailingContent;
    public final byte variant;
    public final long containerColor;
    public final long contentColor;
    public final Alignment3 alignment;
    public final ComposableLambda2 content;
    public final int changed;
    public final short defaults;

    public ArgsInvoker(Modifier4 modifier, TwoArgFunction primaryContent, TwoArgFunction secondaryContent, TwoArgFunction leadingContent, TwoArgFunction trailingContent, int variant, long containerColor, long contentColor, Alignment3 alignment, ComposableLambda2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        // variant is narrowed to a byte and defaults to a short. Larger values wrap, e.g. defaults
        // 0x10001 is stored as 1.
        this.variant = (byte) variant;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UiComposer composer = (UiComposer) object;
        // The lowest bit of changed is forced on before the value goes through interleaveBits and
        // into render.
        int n = ComposeUtilsKt.interleaveBits(this.changed | 1);
        ImageKt.render(this.modifier, this.primaryContent, this.secondaryContent, this.leadingContent, this.trailingContent, this.variant, this.containerColor, this.contentColor, this.alignment, this.content, composer, n, this.defaults);
        return UnitValue.INSTANCE;
    }
}
