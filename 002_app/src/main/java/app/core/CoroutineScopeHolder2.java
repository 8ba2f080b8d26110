/*
 * Minimal kotlinx CoroutineScope that returns the context it was built with and prints it as
 * CoroutineScope(coroutineContext=...).
 */
package app.core;

public final class CoroutineScopeHolder2 implements kotlinx.coroutines.CoroutineScope {
    /**
     * Fixed at construction; coroutines launched in this scope inherit it.
     */
    public final kotlin.coroutines.CoroutineContext coroutineContext;

    public CoroutineScopeHolder2(kotlin.coroutines.CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ')';
    }
}
