/*
 * Applies a new value and target to a PlaybackState, then either stops at once or runs a
 * PollingLoop on a dispatcher picked by the easing mode. Every field is reset before any branch,
 * so all three exits start from the same state, and the running flag is cleared on every exit,
 * including thrown exceptions.
 */
package app.core

import kotlin.coroutines.coroutineContext

class AnimateValueAction(
    private val slider: PlaybackState,
    private val startValue: Int,
    private val endValue: Int,
    private val enabled: Boolean,
    private val target: Float,
    private val anchor: AnchorTarget?,
    private val velocity: Float,
    private val easing: EasingMode,
) {
    suspend operator fun invoke() {
        slider.setStep(startValue)
        slider.valueState.value = endValue
        slider.enabledState.value = enabled
        slider.targetState.value = target
        slider.selectedAnchor.value = null
        slider.anchorState.value = anchor
        slider.setPosition(velocity)
        slider.animatingState.value = false
        slider.offsetState.value = Long.MIN_VALUE

        // With no anchor nothing is animated, and the state stays as just set.
        if (anchor == null) {
            slider.setRunning(false)
            return
        }

        val targetVal = target
        // An infinite target skips the loop: the position is copied from velocityState and the
        // step jumps straight to endValue.
        if (targetVal.isInfinite()) {
            slider.setPosition((slider.velocityState.value as Number).toFloat())
            slider.setRunning(false)
            val endVal = endValue
            slider.setStep(endVal)
            return
        }

        slider.setRunning(true)
        try {
            val ordinal = easing.ordinal
            // Only easing ordinals 0 and 1 map to a dispatcher, and any other ordinal throws
            // ResponseMessage.
            val dispatcher = when {
                ordinal == 0 -> PrimaryAnimationContext.instance
                ordinal == 1 -> SecondaryAnimationContext.instance
                else -> throw ResponseMessage()
            }
            val coroutine = UiUtils.getJob(coroutineContext)
            val block = PollingLoop(
                easing,
                coroutine,
                endValue,
                startValue,
                slider,
                null
            )
            CoroutineUtils.runWithContext(dispatcher, block)
        } catch (e: Throwable) {
            slider.setRunning(false)
            throw e
        }
        try {
            // Cancellation is checked again after the loop returns.
            UiUtils.ensureActive(coroutineContext)
        } catch (e: Throwable) {
            slider.setRunning(false)
            throw e
        }
        slider.setRunning(false)
    }
}
