package app.core;

import java.util.Objects;

/**
 * Coroutine context element wrapping a kotlinx.coroutines.CoroutineScope. getKey always returns the static KEY shared
 * by every instance.
 */
public final class CoroutineScopeContextElement implements CoroutineContextElement {
    public static final ContextElementKey KEY = new ContextElementKey((byte) 8);
    public final kotlinx.coroutines.CoroutineScope delegate;

    public CoroutineScopeContextElement(kotlinx.coroutines.CoroutineScope coroutineScope) {
        // Null is rejected at construction, so delegate is never null.
        Objects.requireNonNull(coroutineScope);
        this.delegate = coroutineScope;
    }

    @Override
    public final Chain plus(Chain coroutineContext) {
        return CoroutineUtils.plus(this, coroutineContext);
    }

    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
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
