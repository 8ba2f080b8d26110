/*
 * Interface for types that report a ResultState through getState.
 */
package app.core;

public abstract interface ResultProvider2
{
  public abstract ResultState getState();
}
