/*
 * Exposes one shared instance, created once during class initialization.
 */
package app.core;

public final class DefaultInstanceHolder extends EmptyBase3 {
    public static final DefaultInstanceHolder INSTANCE;
    static {
        INSTANCE = new DefaultInstanceHolder();
    }
}
