package app.core;

public interface CoroutineScopeHolder3 {
    /**
     * Supplies the coroutine context as a Chain.
     */
    Chain getCoroutineContext();
}
