package app.core;

public abstract class Errors {
    /**
     * Always throws and never returns normally.
     */
    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * A Kotlin `when` met a value it has no branch for; always throws.
     */
    public static final void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
