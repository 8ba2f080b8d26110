package app.core

import java.util.concurrent.CancellationException

/**
 * Subclasses cannot restore stack capture, since fillInStackTrace is final here.
 */
public abstract class StacklessCancellationException(message: String?) : CancellationException(message) {
	// Sets an empty stack trace instead of capturing one.
	final override fun fillInStackTrace() = apply { stackTrace = TestAwareException.EMPTY_STACK_TRACE }
}
