/*
 * Holds one shared instance of an EmptyBase3 subclass that adds no members of its own.
 */
package app.core;

public final class DefaultSingleton3 extends EmptyBase3 {
    public static final DefaultSingleton3 INSTANCE = new DefaultSingleton3();
}
