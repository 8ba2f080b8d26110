package app.core;

public final class TextContentComposable implements Function2
{
    public final long color;
    public final TextDirection3 textStyle;
    public final float width;
    public final ComposableLambda2 content;

    public TextContentComposable(final long color, final TextDirection3 textStyle, final float width, final ComposableLambda2 content) {
        this.color = color;
        this.textStyle = textStyle;
        this.width = width;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = (Integer)o2;
        // Skips when the low two change bits equal 2. The previous output is then kept.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            // Group key -1767363041 identifies this lambda across recompositions, so it must not
            // change. Only the content is wrapped with the width.
            final ComposableLambda2 composableLambda = ObjectUtils.composableLambda(-1767363041, new WidthContent(this.width, this.content), composer);
            final long color = this.color;
            RemoteSessionLauncher.TextWithContent(color, this.textStyle, composableLambda, composer, 384);
        }
        else {
            composer.skipToGroupEnd();
        }
        return SentinelMarker.INSTANCE;
    }
}
