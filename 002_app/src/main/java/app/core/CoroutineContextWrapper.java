/*
 * CoroutineContext that forwards plus, fold, minusKey and get to a wrapped context, so it behaves
 * as that context while also carrying a Throwable.
 */
package app.core;

public final class CoroutineContextWrapper implements kotlin.coroutines.CoroutineContext {
    public final kotlin.coroutines.CoroutineContext delegate;
    /**
     * Held only as a field; it is not an element of the context, so get and fold never yield it.
     */
    public final Throwable error;

    public CoroutineContextWrapper(Throwable error, kotlin.coroutines.CoroutineContext delegate) {
        this.delegate = delegate;
        this.error = error;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext chain) {
        // plus and minusKey return the delegate's result rather than a new wrapper, so the error
        // field is not carried into the returned context.
        return this.delegate.plus(chain);
    }

    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key coroutineKey) {
        return this.delegate.minusKey(coroutineKey);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key coroutineKey) {
        return this.delegate.get(coroutineKey);
    }
}
