package app.core;

/**
 * Always reports inactive; it holds no state that could change that.
 */
public final class NoOpCheck implements Cancelable2 {
    @Override
    public final boolean isActive() {
        return false;
    }
}
