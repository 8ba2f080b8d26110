/*
 * Holds the arguments for a Dimens2.render call so the call can be replayed each time the runtime
 * invokes this Function2 with a Composer.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import app.core.ii5;

/**
 * Deferred call that forwards all thirteen captured values to Dimens2.render, together with the
 * current Composer and two ints derived from width and height.
 */
public final class ZoomRenderer implements Function2
{
    public final Modifier modifier;
    public final ComposableLambda density;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final androidx.compose.ui.text.TextStyle paragraphStyle;
    public final HorizontalBias2 background;
    public final ComposableLambda foreground;
    public final ThreeArgComposable alignment;
    public final float scale;
    public final ii5 shape;
    public final Alignment3 brush;
    public final LongColorSet pointerHandler;
    /**
     * width and height are not used as sizes in this class; their only use is to form the two flag
     * words passed to render.
     */
    public final int width;
    public final int height;

    public ZoomRenderer(final Modifier modifier, final ComposableLambda density, final androidx.compose.ui.text.TextStyle textStyle, final androidx.compose.ui.text.TextStyle paragraphStyle, final HorizontalBias2 background, final ComposableLambda foreground, final ThreeArgComposable alignment, final float scale, final ii5 shape, final Alignment3 brush, final LongColorSet pointerHandler, final int width, final int height) {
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
        // The second argument is unboxed and dropped, so anything other than an Integer throws
        // ClassCastException before render runs.
        final Composer c = (Composer)object;
        ((Integer)o).intValue();
        // width gets bit 0 set before updateChangedFlags, while height is passed to it unchanged;
        // for example, a width of 6 becomes 7 before the call.
        final int i = RecomposeScopeImplKt.updateChangedFlags(this.width | 0x1);
        final int j = RecomposeScopeImplKt.updateChangedFlags(this.height);
        Dimens2.render(modifier, density, textStyle, paragraphStyle, background, foreground, alignment, scale, shape, brush, pointerHandler, c, i, j);
        // The method returns SentinelMarker.INSTANCE, not anything from render.
        return SentinelMarker.INSTANCE;
    }
}
