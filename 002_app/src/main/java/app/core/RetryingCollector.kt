/*
 * Runs one animation of state toward its target on a snapshot built from the owner's cursor, after
 * setting the owner's velocity, target and running flag. It returns that snapshot with
 * BoundReached or Finished, depending on a flag only the frame step can set. owner.release() runs
 * both on normal return and on cancellation, and the cancellation is then rethrown.
 */
package app.core

import java.util.concurrent.CancellationException

class RetryingCollector(
    private val owner: AnimatableFloat,
    private val key: Any?,
    private val state: TargetAnimation,
    private val timeoutMillis: Long,
    private val onResult: (Any) -> Unit
) {

    /** Runs [state] on a copy of the owner's snapshot and reports how it ended. */
    suspend fun collect(): AnimationOutcome {
        try {
            // The key, converted by the owner's converter, becomes the start velocity before the
            // snapshot copies it.
            owner.cursor.velocity = owner.converter.toVector(key) as VelocityVector
            owner.target.value = state.targetValue
            owner.running.value = true
            val current = owner.cursor
            val cursor = AnimationSnapshot(
                current.typeConverter,
                current.valueState.value,
                Vectors.copy(current.velocity),
                current.frameTimer,
                Long.MIN_VALUE,
                current.isRunning
            )
            val boundReached = FlagRef()
            AnimationRunner.animate(
                cursor,
                state,
                timeoutMillis,
                AnimationFrameStep(owner, cursor, onResult, boundReached, 0)
            )
            val reason = if (boundReached.value) EndReason.BoundReached else EndReason.Finished
            owner.release()
            return AnimationOutcome(cursor, reason)
        } catch (e: CancellationException) {
            owner.release()
            throw e
        }
    }
}
