/*
 * Holds shared top-level helper instances and two entry points: one appends a collector element to
 * a Modifier chain, the other runs a timed block on a dispatcher and returns its result.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation

import androidx.compose.ui.Modifier

val stateProvider = IdentityFloatMapper()
val defaultSerializer = ByteSerializer(1)
val bufferPool = UnitDensity()

fun attachCollector(
    modifier: Modifier,
    handler: NestedScrollHandler,
    orientation: Orientation,
    enabled: Boolean,
    inverted: Boolean,
    channelHandler: ChannelHandler
): Modifier = modifier.then(
    CollectorElement(handler, orientation, enabled, inverted, channelHandler)
)

suspend fun sampleAfterDelay(dispatcher: Dispatcher, timeoutMs: Long): PackedOffset {
    val result = OptionHolder()
    val block = TextSuspendLambda(dispatcher, timeoutMs, result, null)
    // The block is given the result holder, and result.value is read only after runInContext
    // returns.
    dispatcher.runInContext(UserInputMode.Default, block)
    return PackedOffset(dispatcher.toOffsetPacked(result.value))
}
