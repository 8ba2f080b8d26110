/*
 * A coroutine context element that carries a Composer and is found in a context under the shared
 * KEY. Its items and active flag come straight from that composer. fold applies the operation to
 * this single element, while plus, minusKey and element lookup delegate to CoroutineUtils helpers.
 */
package app.core;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class ViewModelContextElement implements DispatchTrace, kotlin.coroutines.CoroutineContext.Element {
    /**
     * One key shared by every instance; getKey always returns it.
     */
    public static final ContextElementKey KEY = new ContextElementKey((byte) 7);
    public final Composer owner;

    public ViewModelContextElement(Composer composer) {
        this.owner = composer;
    }

    @Override
    public final List getItems(Integer num) {
        return this.owner.collectItems();
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext chain) {
        return CoroutineUtils.plusContext(this, chain);
    }

    @Override
    public final boolean isActive() {
        return this.owner.active;
    }

    @Override
    public final Object fold(Object obj, FoldOperation operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key coroutineKey) {
        return CoroutineUtils.minusContextKey(this, coroutineKey);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element dropKey(kotlin.coroutines.CoroutineContext.Key coroutineKey) {
        return CoroutineUtils.getContextElement(this, coroutineKey);
    }
}
