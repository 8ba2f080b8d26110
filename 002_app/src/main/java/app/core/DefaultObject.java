/*
 * Single shared instance of EmptyBase3 that adds no state or behaviour.
 */
package app.core;

public final class DefaultObject extends EmptyBase3 {
  public static final DefaultObject INSTANCE = new DefaultObject();
}
