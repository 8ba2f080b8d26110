/*
 * A wp2 subclass whose c override uses only two of its five inputs: it passes dispatchParams.f(0)
 * and f(1) to listModifier.k. DEFAULT is built with 2, 0, 2.
 */
package app.core;

public final class FixedDispatchStrategy extends wp2 {
    public static final FixedDispatchStrategy DEFAULT = new FixedDispatchStrategy(2, 0, 2);

    public FixedDispatchStrategy(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // o.wp2
    public final void c(ru0 dispatchParams, sv listModifier, a77 dispatchHint, qx2 dispatchContext, lf5 dispatchTrace) {
        listModifier.k(dispatchParams.f(0), dispatchParams.f(1));
    }
}
