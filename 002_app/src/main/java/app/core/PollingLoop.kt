/*
 * Repeatedly chooses a timeout from the polling mode and the source's availability and then runs
 * the poller with it. It loops for as long as that run returns true.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

class PollingLoop(val state: PollingMode, val source: JobRef, val primaryTimeout: Int, val fallbackTimeout: Int, val poller: Poller) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        do {

            // Only the first mode switches to the fallback timeout while the source is unavailable.
            val timeout: Int = when (state.ordinal) {
                // For example, with mode ordinal 0 and the source unavailable, fallbackTimeout is
                // used; with any other ordinal, primaryTimeout is used regardless of the source.
                0 -> if (source.isAvailable()) primaryTimeout else fallbackTimeout
                else -> primaryTimeout
            };

            // Int.MAX_VALUE goes through runInBackground with flag 0; any other timeout is
            // scheduled on the current context's scheduler with flag 1.
            val shouldContinue: Boolean = if (timeout == Int.MAX_VALUE) {
                runInBackground(LongArgFunction(poller, timeout, 0));
            } else {
                schedulerFor(coroutineContext).schedule(LongArgFunction(poller, timeout, 1));
            }
        } while (shouldContinue);
    }

}
