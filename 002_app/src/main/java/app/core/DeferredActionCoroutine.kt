/*
 * Serves as a suspend function over a CoroutineScope. Each call emits exactly one value into
 * source.events, suspending as emit requires. Kinds 0 to 3 pick the first four actions, and any
 * other byte, negatives included, picks the fifth.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

/** Emits one fixed action, chosen by [kind], into the source's event flow. */
class DeferredActionCoroutine(
    private val source: UuidParcelable,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> source.events.emit(FirstDeferredAction)
            1 -> source.events.emit(SecondDeferredAction)
            2 -> source.events.emit(ThirdDeferredAction)
            3 -> source.events.emit(FourthDeferredAction)
            else -> source.events.emit(FifthDeferredAction)
        }
    }
}
