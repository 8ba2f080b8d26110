/*
 * Single shared instance of EmptyBase3 that adds no behaviour of its own.
 */
package app.core;

public final class NoOpHandler extends EmptyBase3 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
