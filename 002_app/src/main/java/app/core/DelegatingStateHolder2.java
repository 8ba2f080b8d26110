/*
 * StateHolder that forwards each of its eight StateHolder methods unchanged to a wrapped delegate,
 * so every position, size, scale, state, renderer, settings and values answer is the delegate's.
 * Alongside the forwarding it keeps a ButtonVariant config and two mutable state flows, scaleValue
 * starting at TypeRelations.ExitToLeft and isVisible starting at Boolean.FALSE.
 */
package app.core;

import java.util.Map;

public final class DelegatingStateHolder2
        implements StateHolder,
        BaseListener {
    public final StateHolder delegate;
    public final ButtonVariant config;
    public final kotlinx.coroutines.flow.MutableStateFlow scaleValue;
    public final kotlinx.coroutines.flow.MutableStateFlow isVisible;

    /**
     * The delegate is not checked here; a null delegate only fails, with NullPointerException, on
     * the first forwarded call.
     */
    public DelegatingStateHolder2(ButtonVariant config, StateHolder delegate) {
        this.delegate = delegate;
        this.config = config;
        scaleValue = CommonUtils.createMutableState(TypeRelations.ExitToLeft);
        isVisible = CommonUtils.createMutableState(Boolean.FALSE);
    }

    @Override
    public final long offsetBetween(SizeValue from, SizeValue to) {
        return delegate.offsetBetween(from, to);
    }

    @Override
    public final ScopeState state() {
        return delegate.state();
    }

    @Override
    public final float scale() {
        return delegate.scale();
    }

    @Override
    public final Renderer renderer() {
        return delegate.renderer();
    }

    @Override
    public final ScopeConfig settings() {
        return delegate.settings();
    }

    @Override
    public final SizeValue positionOf(PositionSource source) {
        return delegate.positionOf(source);
    }

    @Override
    public final Map values() {
        return delegate.values();
    }

    @Override
    public final SizeValue convert(SizeValue pt) {
        return delegate.convert(pt);
    }
}
