/*
 * A CancellationException that carries a CallbackHolder, which is marked transient and so kept out
 * of Java serialization.
 */
package app.core

import java.util.concurrent.CancellationException

class DetailedCancellationException(
    message: String,
    details: CallbackHolderImpl,
) : CancellationException(message) {

    @JvmField
    @Transient
    val details: CallbackHolder = details
}
