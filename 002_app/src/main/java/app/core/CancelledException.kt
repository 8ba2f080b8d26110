/*
 * Base cancellation exception that skips capturing a stack trace and reuses PermissionRequestor's
 * shared trace; subclasses cannot override this.
 */
package app.core

import java.util.concurrent.CancellationException

abstract class CancelledException(message: String?) : CancellationException(message) {

    final override fun fillInStackTrace(): Throwable {
        val stackTrace = PermissionRequestor.sharedStackTrace
        setStackTrace(stackTrace)
        return this
    }
}
