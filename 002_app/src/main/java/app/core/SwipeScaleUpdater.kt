/*
 * A suspend lambda that runs in a ScrollScope. It samples the tracker's animation for a swipe,
 * then writes the result into offsetAmount along the tracker's orientation. The first pass turns
 * the stored velocity into a directed amount, saves the tracker, the offset and the start value,
 * and starts the sample. If the sample suspends, the resumed pass restores the saved fields and
 * performs the same final write.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation

import kotlin.Unit
import kotlin.jvm.functions.Function2

class SwipeScaleUpdater(
    @JvmField val velocityTracker: Dispatcher,
    @JvmField val offsetAmount: ElapsedTime,
    @JvmField val velocity: Long,
    continuation: ContinuationRef
) : ContinuationImpl(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * These are set only on the first pass; a resumption relies on that pass having run.
     */
    lateinit var savedTracker: Dispatcher
    lateinit var savedOffset: ElapsedTime

    @JvmField
    var savedStart: Long = 0

    @JvmField
    var resumed: Boolean = false

    // Holds the scroll scope on entry and the tracker while suspended.
    @JvmField
    var receiver: Any? = null

    /**
     * The copy keeps the constructor values and stores the scope argument in receiver for the
     * first pass.
     */
    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        val updater = SwipeScaleUpdater(velocityTracker, offsetAmount, velocity, completion)
        updater.receiver = value
        return updater
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return (create(first as ScrollScope, second as ContinuationRef) as SwipeScaleUpdater).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val started = resumed
        val horizontal = Orientation.Horizontal
        val start: Long
        val target: ElapsedTime
        val tracker: Dispatcher
        val saved: Dispatcher
        if (started) {
            if (!started) {
                IllegalStateReporter.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            start = savedStart
            target = savedOffset
            tracker = savedTracker
            saved = receiver as Dispatcher
            ResultChecks.checkResult(outcome)
        } else {
            ResultChecks.checkResult(outcome)
            val scope = receiver as ScrollScope
            tracker = velocityTracker
            val scrollAnimation = ScrollAnimation(tracker, scope, 2.toByte())
            val swipeAnimation = tracker.animation
            target = offsetAmount
            // The offset's value before the animation is kept so the final write can build on it.
            start = target.value
            val orientation = tracker.orientation
            val velocity = this.velocity
            // Only the velocity component along the orientation is used, x for Horizontal and y
            // otherwise, and it is then passed through applyDirection.
            val amount = tracker.applyDirection(if (orientation == horizontal) Offsets.x(velocity) else Offsets.y(velocity))
            // All state is saved before sample is called, because a resumed call has only these
            // fields to work from.
            receiver = tracker
            savedTracker = tracker
            savedOffset = target
            savedStart = start
            resumed = true
            outcome = swipeAnimation.sample(scrollAnimation, amount, this)
            val suspended = CoroutineSignal.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
            saved = tracker
        }
        // The sampled result must be a Number. It goes through applyDirection once more before it
        // is written.
        val applied = saved.applyDirection((outcome as Number).toFloat())
        // start and the applied value are passed to Offsets.copy, with the applied value placed in
        // the slot that matches the tracker's orientation.
        target.value = if (tracker.orientation == horizontal) Offsets.copy(start, applied, 0.0f, 2) else Offsets.copy(start, 0.0f, applied, 1)
        return Unit
    }
}
