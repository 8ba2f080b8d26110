package app.core;

/** An exception that can be rethrown as an unchecked exception. */
public class WrappedException extends RuntimeException {

  /**
   * The original throwable is kept as the cause.
   */
  public WrappedException(Throwable cause) {
    super(cause);
  }
}
