/*
 * Abstract unit of work: execute is required, while onStart defaults to doing nothing.
 */
package app.core;

public abstract class Task {
  public abstract void execute();

  public void onStart() {

  }
}
