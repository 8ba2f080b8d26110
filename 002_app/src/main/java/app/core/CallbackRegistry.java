package app.core;

/**
 * Where the application keeps its default callback once it has started (a static of an R8-merged
 * class). Nothing in this build reads it.
 */
public final class CallbackRegistry {
    public static TaggedCallback defaultCallback;

    private CallbackRegistry() {
    }
}
