/*
 * Passes timeMillis to nestedDispatcher.consumePreFling as the first argument when useFirstDelay
 * is set, else as the second, with 0 in the other.
 */
package app.core

suspend fun TimerOwner.waitTimed(useFirstDelay: Boolean, timeMillis: Long) {
    if (!useFirstDelay) {
        nestedDispatcher.consumePreFling(0L, timeMillis)
    } else {
        nestedDispatcher.consumePreFling(timeMillis, 0L)
    }
}
