/*
 * Repeatedly reads valueSource, handing each non-null value to collector.b and stopping at the
 * first null.
 */
package app.core

import app.core.dv6

class PollingFlowEmitter(private val valueSource: () -> Any?) {

    suspend fun invoke(collector: dv6<Any>) {
        X@while (true) {
            val value = valueSource() ?: break@X

            collector.b(value)
        }
    }

}
