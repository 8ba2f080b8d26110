/*
 * Exposes a CoroutineScope as a single-element coroutine context, so other contexts can include it
 * and look it up by KEY. plus, get and minusKey go through CoroutineUtils helpers.
 */
package app.core;

import java.util.Objects;

/**
 * Coroutine context element wrapping a kotlinx.coroutines.CoroutineScope. getKey always returns the static KEY shared
 * by every instance.
 */
public final class CoroutineScopeContextElement implements kotlin.coroutines.CoroutineContext.Element {
    public static final ContextElementKey KEY = new ContextElementKey((byte) 8);
    public final kotlinx.coroutines.CoroutineScope delegate;

    public CoroutineScopeContextElement(kotlinx.coroutines.CoroutineScope coroutineScope) {
        // requireNonNull rejects a null scope with a NullPointerException at construction.
        Objects.requireNonNull(coroutineScope);
        this.delegate = coroutineScope;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext coroutineContext) {
        return CoroutineUtils.plus(this, coroutineContext);
    }

    /**
     * As a lone element, folding calls operation exactly once, with the initial value and this
     * element.
     */
    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return (kotlin.coroutines.CoroutineContext.Element) CoroutineUtils.get(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return CoroutineUtils.minusKey(this, key);
    }
}
