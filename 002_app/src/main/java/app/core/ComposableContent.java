/*
 * Stores one call of Dimens2.render as a two-argument function, so it can be run again with the
 * leading, trailing and content lambdas, modifier, height, shape and colors captured at
 * construction. invoke treats its first argument as the Composer, only type-checks the second and
 * returns SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposableContent implements kotlin.jvm.functions.Function2
{
    public final ComposableLambda content;
    public final float height;
    public final LongColorSet colors;
    public final ComposableLambda leading;
    public final Modifier modifier;
    public final ComposableLambda trailing;
    public final Alignment3 shape;

    public ComposableContent(final ComposableLambda leading, final Modifier modifier, final ComposableLambda trailing, final ComposableLambda content, final float height, final Alignment3 shape, final LongColorSet colors, final int n) {
        this.leading = leading;
        this.modifier = modifier;
        this.trailing = trailing;
        this.content = content;
        this.height = height;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).getClass();
        // The incoming changed flags are not used; a fixed value goes through updateChangedFlags
        // on every call.
        Dimens2.render(this.leading, this.modifier, this.trailing, this.content, this.height, this.shape, this.colors, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(0xD87));
        return SentinelMarker.INSTANCE;
    }
}
