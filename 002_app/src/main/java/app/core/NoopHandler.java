/*
 * One shared instance of an EmptyBase3 subclass that adds no members.
 */
package app.core;

public final class NoopHandler extends EmptyBase3 {
   public static final NoopHandler INSTANCE = new NoopHandler();
}
