package app.core;

/**
 * A shared scope whose context is always the empty context.
 */
public final class EmptyCoroutineScope implements CoroutineScopeHolder3 {
    public static final EmptyCoroutineScope INSTANCE;

    static {
        EmptyCoroutineScope instance = new EmptyCoroutineScope();
        INSTANCE = instance;
    }

    @Override
    public final Chain getCoroutineContext() {
        return EmptyContext.INSTANCE;
    }
}
