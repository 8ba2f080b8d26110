package app.core;

/**
 * Holds one coroutine context for its whole lifetime; toString includes it.
 */
public final class CoroutineScopeHolder2 implements CoroutineScopeHolder3 {
    public final Chain coroutineContext;

    public CoroutineScopeHolder2(Chain coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final Chain getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ')';
    }
}
