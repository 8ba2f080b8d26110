package app.core;

public final class NoOpPolicy extends EmptyBase3 {
    /**
     * Single shared instance; the class adds nothing to its base.
     */
    public static final NoOpPolicy INSTANCE = new NoOpPolicy();
}
