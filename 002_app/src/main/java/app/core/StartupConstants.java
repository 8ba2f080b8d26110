/*
 * Runs StartupInitializer's initialize when the class is initialized. DEFAULT_INDEX is a blank
 * final, so reading it triggers that step.
 */
package app.core;

public abstract class StartupConstants {
  public static final int DEFAULT_INDEX;
  static {
    DEFAULT_INDEX = 0;
    StartupInitializer.instance.initialize();
  }
}
