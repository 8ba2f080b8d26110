/*
 * Abstract checked exception with a final fillInStackTrace override. IN_TEST_RUN is true when the
 * Maven Surefire test class path property is set.
 */
package app.core;

public abstract class TestAwareException extends Exception {

  public static final boolean IN_TEST_RUN = System.getProperty("surefire.test.class.path") != null;

  public static final StackTraceElement[] EMPTY_STACK_TRACE = {};

  public TestAwareException() {
    super();
  }

  public TestAwareException(Throwable cause) {
    super(cause);
  }

  // No stack trace is recorded
  @Override
  public final Throwable fillInStackTrace() {
    synchronized (this) {
    }
    return null;
  }
}
