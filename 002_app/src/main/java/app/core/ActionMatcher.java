package app.core;

public abstract class ActionMatcher {
    public abstract boolean matches(ObjectPool objectPool);

    public abstract Continuation3[] resolveActions(ObjectPool objectPool);
}
