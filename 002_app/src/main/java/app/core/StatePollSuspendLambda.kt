/*
 * Runs one animation step on an AnimatedOffsetState chosen by mode. Mode 1 animates the offset
 * back to zero, records it, then collapses.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.StatePollSuspendLambda(
    owner: AnimatedOffsetState,
    mode: Byte,
) {
    when (mode.toInt()) {
        0 -> owner.scaleAnimatable.animateTo(1f)
        1 -> {
            owner.offsetAnimatable.animateTo(OffsetUtils(0L))
            owner.setOffset(0L)
            owner.isExpanded.value = false
        }
        2 -> owner.offsetAnimatable.startAnimation()
        else -> owner.scaleAnimatable.startAnimation()
    }
}
