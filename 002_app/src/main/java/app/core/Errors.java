package app.core;

public abstract class Errors {
    /**
     * Always throws and never returns normally.
     */
    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }
}
