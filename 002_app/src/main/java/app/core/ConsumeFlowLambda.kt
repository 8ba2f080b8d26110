/*
 * Collects a flow source into a StateSetter2 that wraps the accumulator, at most once per
 * instance.
 */
package app.core

class ConsumeFlowLambda(
    private val flowSource: CoroutineScope3,
    private val accumulator: StateDelegate,
    private val modeSelector: Byte
) {
    private var collectionStarted: Boolean = false

    // Collects the source once; the mode selects the setter variant
    suspend fun invokeSuspend() {
        if (collectionStarted) return

        // Mode 0 gives index 1; any other mode gives 3.
        val targetIndex = if (modeSelector.toInt() == 0) 1 else 3
        val wrapper = StateSetter2(accumulator, targetIndex.toByte())

        // The flag is set before collecting, so a second call made while collection runs also
        // returns early.
        collectionStarted = true
        flowSource.collect(wrapper)
    }
}
