package app.core;

/**
 * Where the application keeps its default action handler once it has started (a static of an
 * R8-merged class). Nothing in this build reads it.
 */
public final class CoroutineHelpers {
    public static DefaultActionHandler actionHandler;

    private CoroutineHelpers() {
    }
}
