/*
 * Cancellation exception carrying an optional message, built on StacklessCancellationException.
 */
package app.core

class CancellationWithMessage(s: String?) : StacklessCancellationException(s)
