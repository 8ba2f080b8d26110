/*
 * EmptySpec subclass whose shared INSTANCE is created once, at class load.
 */
package app.core;

public final class EmptySpecB
  extends EmptySpec
{
  public static final EmptySpecB INSTANCE = new EmptySpecB();
}
