package app.core;

import app.core.ii5;
import app.core.l13;
import app.core.xz2;

/**
 * Deferred call that forwards all thirteen captured values to Dimens2.render, together with the
 * current l13 and two ints derived from width and height.
 */
public final class ZoomRenderer implements xz2
{
    public final Modifier4 modifier;
    public final ComposableLambda2 density;
    public final TextDirection3 textStyle;
    public final TextDirection3 paragraphStyle;
    public final HorizontalBias2 background;
    public final ComposableLambda2 foreground;
    public final ThreeArgComposable alignment;
    public final float scale;
    public final ii5 shape;
    public final Alignment3 brush;
    public final LongColorSet pointerHandler;
    public final int width;
    public final int height;

    public ZoomRenderer(final Modifier4 modifier, final ComposableLambda2 density, final TextDirection3 textStyle, final TextDirection3 paragraphStyle, final HorizontalBias2 background, final ComposableLambda2 foreground, final ThreeArgComposable alignment, final float scale, final ii5 shape, final Alignment3 brush, final LongColorSet pointerHandler, final int width, final int height) {
        this.modifier = modifier;
        this.density = density;
        this.textStyle = textStyle;
        this.paragraphStyle = paragraphStyle;
        this.background = background;
        this.foreground = foreground;
        this.alignment = alignment;
        this.scale = scale;
        this.shape = shape;
        this.brush = brush;
        this.pointerHandler = pointerHandler;
        this.width = width;
        this.height = height;
    }
    
    @Override
    public final Object invoke(Object object, final Object o) {
        final l13 c = (l13)object;
        ((Integer)o).intValue();
        // Only width is forced odd before interleaveBits (6 becomes 7, 7 stays 7); height passes
        // through unchanged. Unboxing o throws ClassCastException if o is not an Integer.
        final int i = ComposeUtilsKt.interleaveBits(this.width | 0x1);
        final int j = ComposeUtilsKt.interleaveBits(this.height);
        Dimens2.render(modifier, density, textStyle, paragraphStyle, background, foreground, alignment, scale, shape, brush, pointerHandler, c, i, j);
        return SentinelMarker.INSTANCE;
    }
}
