package app.core;

/**
 * All four operations go straight to delegate. The stored error is not read by any of them.
 */
public final class CoroutineContextWrapper implements Chain {
    public final Chain delegate;
    public final Throwable error;

    public CoroutineContextWrapper(Throwable error, Chain delegate) {
        this.delegate = delegate;
        this.error = error;
    }

    @Override
    public final Chain then(Chain chain) {
        return this.delegate.then(chain);
    }

    @Override
    public final Object collect(Object object, kotlin.jvm.functions.Function2 function2) {
        return this.delegate.collect(object, function2);
    }

    @Override
    public final Chain map(CoroutineKey coroutineKey) {
        return this.delegate.map(coroutineKey);
    }

    @Override
    public final CoroutineContextElement evaluate(CoroutineKey coroutineKey) {
        return this.delegate.evaluate(coroutineKey);
    }
}
