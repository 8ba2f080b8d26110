/*
 * Waits up to timeoutMillis for a TimedBlock result and treats a timeout or a null result as
 * false.
 */
package app.core

import java.util.concurrent.atomic.AtomicBoolean

object SuspendDelayChecker {
    public val isRunning: AtomicBoolean = AtomicBoolean(false)

    suspend fun awaitFlag(timeoutMillis: Long): Boolean {
        return (SupportUtils.withTimeoutOrNull(timeoutMillis, TimedBlock(2, null, 4)) as Boolean?) ?: false
    }
}
