/*
 * Cancellation exception whose stack capture is replaced by an empty trace.
 */
package app.core

import java.util.concurrent.CancellationException

abstract class StacklessCancellationException2(message: String) : CancellationException(message) {
    /**
     * Being final, subclasses cannot restore stack capture, so every instance carries the shared
     * empty trace.
     */
    final override fun fillInStackTrace(): Throwable {
        stackTrace = TestAwareException.EMPTY_STACK_TRACE
        return this
    }
}
