/*
 * Shared single instance of an EmptyBase3 subclass that adds no members.
 */
package app.core;

public final class NoOpDefault
extends EmptyBase3 {
    public static final NoOpDefault INSTANCE = new NoOpDefault();
}
