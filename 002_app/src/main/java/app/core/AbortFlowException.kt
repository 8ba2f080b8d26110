/*
 * Cancellation exception that carries an owner and is built with an empty stack trace, which
 * avoids the cost of capturing one.
 */
package app.core

import java.util.concurrent.CancellationException

class AbortFlowException(
    @Transient val owner: Any?,
) : CancellationException("Flow was aborted, no more elements needed") {

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
