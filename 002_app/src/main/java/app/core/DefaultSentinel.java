/*
 * Exposes one eagerly created, shared DefaultSentinel instance for reuse.
 */
package app.core;

public final class DefaultSentinel extends EmptyBase3 {
    public static final DefaultSentinel instance = new DefaultSentinel();
}
