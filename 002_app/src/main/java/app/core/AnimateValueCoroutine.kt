/*
 * Moves an animated value toward `target` and hands each step to `velocityHolder.dispatchDelta`.
 * Each pass of the loop measures the gap between `target` and the animated value. Small gaps, or
 * states flagged to skip animation, are dispatched at once. Larger gaps jump by `threshold` and
 * tween the rest through a per-frame delta block. After either path the code waits for the target
 * to move, through `CoroutineRunner.awaitRetarget` or a `TargetChangeWatcher`, and a true `jumped`
 * starts another pass.
 */
package app.core

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

internal class AnimateValueCoroutine(
    private val target: OptionHolder,
    private val animatedValue: CoroutineScopeHolder,
    private val state: CoroutineScopeHolder,
    private val threshold: Float,
    private val velocityHolder: CoroutineRunner,
    private val tolerance: Float,
    private val scroller: Dispatcher
) {

    suspend operator fun invoke(scope: EdgeEffectScroller) {
        val jumped = BooleanHolder()
        jumped.value = true
        while (jumped.value) {
            jumped.value = false

            val diff = target.value - (animatedValue.value as SettingsHolder).valueState.value
            // Small distances, or a state that skips animation, are dispatched directly
            if ((state.value as StateSnapshot).skipAnimation || abs(diff) < threshold) {
                velocityHolder.dispatchDelta(scope, diff)
                jumped.value = CoroutineRunner.awaitRetarget(velocityHolder, state, target, scroller, animatedValue, 50L)
                continue
            }

            // Larger distances jump by the threshold first and animate the remaining part
            val jumpSize = sign(diff) * threshold
            velocityHolder.dispatchDelta(scope, jumpSize)

            val current = animatedValue.value as SettingsHolder
            // The stored state is replaced so the tween starts from the post-jump value with
            // velocity 0.
            animatedValue.value = AnimationStates.copy(current, current.valueState.value + jumpSize, 0.0f, 30)

            val travel = abs(target.value - (animatedValue.value as SettingsHolder).valueState.value) / tolerance
            // Duration grows with the remaining distance and is capped at 100; for example, a
            // remaining 30 with tolerance 0.5 gives a travel of 60 and so 60.
            val durationMs = min(100, MathUtils.roundToInt(travel))

            val animation = animatedValue.value as SettingsHolder
            val animationTarget = target.value
            val onTargetChange = TargetChangeWatcher(velocityHolder, state, target, scroller, jumped, 6)
            val previousValue = OptionHolder()
            previousValue.value = animation.valueState.value
            AnimationRunner.animateTo(
                animation,
                animationTarget,
                AnimationSpecs.tween(durationMs, 2, EasingCurves.DEFAULT),
                true,
                DeltaFrameBlock(previousValue, velocityHolder, scope, onTargetChange, 6)
            )

            // The watcher shares `jumped`, so when it has already flagged a retarget this wait is
            // skipped; otherwise the wait is shortened by the tween's duration.
            if (!jumped.value) {
                jumped.value = CoroutineRunner.awaitRetarget(velocityHolder, state, target, scroller, animatedValue, 50L - durationMs)
            }
        }
    }
}
