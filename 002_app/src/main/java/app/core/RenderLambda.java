/*
 * Two-argument callback that re-runs ContentRenderer.render for the Composer it receives, using
 * the captured holder, function and modifier.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class RenderLambda extends AbstractArityFunction implements Function2 {
    public final byte variant;
    public final int $$changed;
    public final Modifier $content;
    public final Function0 $modifier;
    public final Holder2 holder;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but unused; a value that is not a Number throws
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Both branches make the same call, so variant does not change the result. The stored
        // changed flags go through ComposeFlags.update with bit 0 set.
        switch (this.variant) {
            case 0:
                ContentRenderer.render(this.holder, this.$modifier, this.$content, composer, ComposeFlags.update(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                ContentRenderer.render(this.holder, this.$modifier, this.$content, composer, ComposeFlags.update(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    public RenderLambda(Holder2 holder2, Function0 function0, Modifier modifier4, int i, byte b) {
        // Arity 2 matches invoke.
        super(2);
        this.variant = b;
        this.holder = holder2;
        // $modifier stores the Function0 and $content stores the Modifier, and they reach render
        // in that order after holder.
        this.$modifier = function0;
        this.$content = modifier4;
        this.$$changed = i;
    }
}
