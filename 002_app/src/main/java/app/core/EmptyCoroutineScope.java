/*
 * Provides one shared coroutine scope, created once in the static initializer, whose context is
 * always the same EmptyContext instance.
 */
package app.core;

public final class EmptyCoroutineScope implements kotlinx.coroutines.CoroutineScope {
    public static final EmptyCoroutineScope INSTANCE;

    static {
        EmptyCoroutineScope instance = new EmptyCoroutineScope();
        INSTANCE = instance;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return EmptyContext.INSTANCE;
    }
}
