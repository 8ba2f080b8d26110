package app.core;

/**
 * Callable with two arguments (composer, changed flags) that passes the captured fields to one of
 * two MathUtils style routines, chosen by mode.
 */
public final class DispatchLambda extends AbstractArityFunction implements TwoArgFunction {
    public final byte mode;
    public final boolean enabled;
    public final Modifier4 state;
    public final StyleHolder spec;
    public final StyleSource callback;
    public final String label;
    public final ComposableLambda2 options;

    public DispatchLambda(boolean enabled, Modifier4 state, StyleHolder spec, StyleSource callback,
                    String label, ComposableLambda2 options, int flags, byte mode) {
        // Arity 2 matches invoke(composerArg, changedArg) below.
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

        // Only mode 0 selects applyStyle. Every other mode value goes to applyStyleFallback with a
        // different flag constant.
        switch (mode) {
            case 0: {
                // Both branches cast composerArg to ComposerHandle and changedArg to Number, so
                // other argument types throw ClassCastException.
                ComposerHandle composer = (ComposerHandle) composerArg;
                ((Number) changedArg).intValue();
                int flags = ComposeUtilsKt.interleaveBits(200065);
                MathUtils.applyStyle(this.enabled, this.state, this.spec, this.callback,
                        this.label, this.options, composer, flags);
                break;
            }
            default: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                ((Number) changedArg).intValue();
                int flags = ComposeUtilsKt.interleaveBits(1572871);
                MathUtils.applyStyleFallback(this.enabled, this.state, this.spec, this.callback,
                        this.label, this.options, composer, flags);
                break;
            }
        }

        // Always returns the shared SentinelMarker instance, whichever branch ran.
        return marker;
    }
}
