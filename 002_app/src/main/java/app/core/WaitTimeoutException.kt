/*
 * CancellationException whose message holds the waited time in milliseconds. fillInStackTrace
 * assigns TestAwareException.EMPTY_STACK_TRACE instead of capturing the stack.
 */
package app.core

import java.util.concurrent.CancellationException

public class WaitTimeoutException(
  time: Long
) : CancellationException("Timed out waiting for $time ms") {
  override fun fillInStackTrace(): Throwable {
    stackTrace = TestAwareException.EMPTY_STACK_TRACE
    return this
  }
}
