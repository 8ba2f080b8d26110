package app.core;

public interface CoroutineScopeHolder3 {
    /**
     * Supplies the coroutine context as a kotlin.coroutines.CoroutineContext.
     */
    kotlin.coroutines.CoroutineContext getCoroutineContext();
}
