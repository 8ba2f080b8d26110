package app.core;

public abstract class Checks {
    /**
     * Always throws IllegalArgumentException with the given message and never returns normally.
     */
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Always throws: the named late-initialised property was read before it was set.
     */
    public static final void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
