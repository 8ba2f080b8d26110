/*
 * A coroutine CancellationException that also carries an integer code and a CancelReason.
 */
package app.core

import java.util.concurrent.CancellationException

internal class ScopeCancellationException(
    val code: Int,
    val reason: CancelReason,
) : CancellationException()
