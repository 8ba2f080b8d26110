/*
 * Composable body that draws content inside a text-styled container. It wraps the stored content
 * and width into a WidthContent lambda and passes that lambda, the color and the text style to
 * RemoteSessionLauncher.TextWithContent.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TextContentComposable implements kotlin.jvm.functions.Function2
{
    public final long color;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final float width;
    public final ComposableLambda content;

    public TextContentComposable(final long color, final androidx.compose.ui.text.TextStyle textStyle, final float width, final ComposableLambda content) {
        this.color = color;
        this.textStyle = textStyle;
        this.width = width;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = (Integer)o2;
        // Skips when the low two changed bits equal 2 and the composer can skip; example: flags 2
        // while skipping go to skipToGroupEnd, while flags 0 always render.
        if (((intValue & 0x3) != 0x2 || !composer.getSkipping())) {
            final ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(composer, -1767363041, true, new WidthContent(this.width, this.content));
            final long color = this.color;
            RemoteSessionLauncher.TextWithContent(color, this.textStyle, composableLambda, composer, 384);
        }
        else {
            composer.skipToGroupEnd();
        }
        return SentinelMarker.INSTANCE;
    }
}
