/*
 * Two-argument function that is called with a Composer and a number. Mode 0 renders through
 * MathUtils.applyStyle and any other mode renders through MathUtils.applyStyleFallback. Each call
 * passes the captured enabled flag, modifier, style holder, style source, label and content
 * lambda, and then returns the shared SentinelMarker instance.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class DispatchLambda extends AbstractArityFunction implements kotlin.jvm.functions.Function2 {
    public final byte mode;
    public final boolean enabled;
    public final Modifier state;
    public final StyleHolder spec;
    public final StyleSource callback;
    public final String label;
    public final ComposableLambda options;

    public DispatchLambda(boolean enabled, Modifier state, StyleHolder spec, StyleSource callback,
                    String label, ComposableLambda options, int flags, byte mode) {
        // Arity 2 matches the two parameters that invoke takes.
        super(2);
        this.mode = mode;
        this.enabled = enabled;
        this.state = state;
        this.spec = spec;
        this.callback = callback;
        this.label = label;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        SentinelMarker marker = SentinelMarker.INSTANCE;

        switch (mode) {
            case 0: {
                // Both branches cast composerArg to Composer and changedArg to Number, so
                // other argument types throw ClassCastException.
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The flags come from a fixed constant for each mode, so they are the same on
                // every call whatever changedArg holds.
                int flags = RecomposeScopeImplKt.updateChangedFlags(200065);
                MathUtils.applyStyle(this.enabled, this.state, this.spec, this.callback,
                        this.label, this.options, composer, flags);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The fallback branch covers every nonzero mode value, not only 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1572871);
                MathUtils.applyStyleFallback(this.enabled, this.state, this.spec, this.callback,
                        this.label, this.options, composer, flags);
                break;
            }
        }

        // The same marker object is returned for either mode.
        return marker;
    }
}
