package app.core;

import java.util.Objects;

/**
 * Coroutine context element wrapping a CoroutineScope. getKey always returns the static KEY shared
 * by every instance.
 */
public final class CoroutineScopeContextElement implements CoroutineContextElement {
    public static final ContextElementKey KEY = new ContextElementKey((byte) 8);
    public final CoroutineScope delegate;

    public CoroutineScopeContextElement(CoroutineScope coroutineScope) {
        // Null is rejected at construction, so delegate is never null.
        Objects.requireNonNull(coroutineScope);
        this.delegate = coroutineScope;
    }

    @Override
    public final Chain plus(Chain coroutineContext) {
        return CoroutineUtils.plus(this, coroutineContext);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A single element folds by applying the operation once to itself.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineKey getKey() {
        return KEY;
    }

    @Override
    public final Chain get(CoroutineKey key) {
        return CoroutineUtils.get(this, key);
    }

    @Override
    public final CoroutineContextElement minusKey(CoroutineKey key) {
        return CoroutineUtils.minusKey(this, key);
    }
}
