/*
 * Signals cancellation cheaply: the exception keeps its message but records an empty stack trace.
 */
package app.core

import java.util.concurrent.CancellationException

public class LightweightCancellationException(message: String) : CancellationException(message) {
    // Skips capturing a stack trace.
    override fun fillInStackTrace(): Throwable {
        setStackTrace(arrayOf<StackTraceElement>())
        return this
    }
}
