/*
 * Abstract contract that tests an ObjectPool and resolves an array of continuations from it.
 */
package app.core;

public abstract class ActionMatcher {
    public abstract boolean matches(ObjectPool objectPool);

    public abstract kotlin.coroutines.Continuation[] resolveActions(ObjectPool objectPool);
}
