/*
 * Wraps another CoroutineScope3 so that dispatching through it gives the inner source an adapted
 * collector. For every kind except 5, kind selects the EventTypeFilter variant: kinds 0 to 4 map
 * to 0, 5, 7, 8 and 9, kinds 6 to 10 map to 11 through 15, and any other kind maps to 16. Kind 5
 * instead uses a CoroutineDispatchLambda.
 */
package app.core

internal class StateMachineWrapper(
    public val inner: CoroutineScope3,
    private val kind: Byte,
) : CoroutineScope3 {
    // Forwards to the inner source, wrapping the collector in the variant selected by kind.
    override suspend fun dispatch(collector: ValueMapper3) {
        when (kind) {
            0.toByte() -> inner.dispatch(EventTypeFilter(collector, 0))
            1.toByte() -> inner.dispatch(EventTypeFilter(collector, 5))
            2.toByte() -> inner.dispatch(EventTypeFilter(collector, 7))
            3.toByte() -> inner.dispatch(EventTypeFilter(collector, 8))
            4.toByte() -> inner.dispatch(EventTypeFilter(collector, 9))
            5.toByte() -> {
                // A new holder is made on each dispatch, so separate dispatches share no holder.
                val holder = CoroutineRefHolder()
                inner.dispatch(CoroutineDispatchLambda(holder, collector, 2))
            }
            6.toByte() -> inner.dispatch(EventTypeFilter(collector, 11))
            7.toByte() -> inner.dispatch(EventTypeFilter(collector, 12))
            8.toByte() -> inner.dispatch(EventTypeFilter(collector, 13))
            9.toByte() -> inner.dispatch(EventTypeFilter(collector, 14))
            10.toByte() -> inner.dispatch(EventTypeFilter(collector, 15))
            else -> inner.dispatch(EventTypeFilter(collector, 16))
        }
    }
}
