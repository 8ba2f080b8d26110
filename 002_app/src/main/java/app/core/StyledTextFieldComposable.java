/*
 * Stores every argument of Dimens2.render and replays them when invoked with a Composer and
 * changed flags, so each invocation repeats the same render call.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import app.core.c88;
import app.core.ii5;

public final class StyledTextFieldComposable implements Function2 {

    public final ComposableLambda colors;
    public final Modifier modifier;
    public final ComposableLambda trailing;
    public final ComposableLambda leading;
    public final float cornerRadius;
    public final Alignment3 shape;
    public final c88 textStyle;
    public final ii5 padding;
    public final int flags;
    public final short mask;

    public StyledTextFieldComposable(ComposableLambda colors, Modifier modifier, ComposableLambda trailing, ComposableLambda leading, float cornerRadius, Alignment3 shape, c88 textStyle, ii5 padding, int flags, int mask) {
        this.colors = colors;
        this.modifier = modifier;
        this.trailing = trailing;
        this.leading = leading;
        this.cornerRadius = cornerRadius;
        this.shape = shape;
        this.textStyle = textStyle;
        this.padding = padding;
        this.flags = flags;
        // Stored as a short, so only the low 16 bits of the given mask reach render.
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int transformedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Dimens2.render(colors, modifier, trailing, leading, cornerRadius, shape, textStyle, padding, composer, transformedFlags, mask);
        return SentinelMarker.INSTANCE;
    }

}
