/*
 * Cancellation exception with an optional message and a shared message-less instance.
 */
package app.core

class FallbackException(message: String?) : CancelledException(message) {
    companion object {

        @JvmField
        val DEFAULT: FallbackException = FallbackException(null)
    }
}
