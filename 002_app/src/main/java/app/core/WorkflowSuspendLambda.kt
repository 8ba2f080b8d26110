/*
 * Suspend helpers that turn positions into press events on a ChannelHandler and drive offset
 * animations. runWorkflowJob waits for a job and then emits a press followed by its release.
 * updateMutableState and updateWorkflowState keep at most one pending press: a new position
 * cancels the old press before emitting a fresh one. animateOffsetState either snaps or continues
 * the animator, then animates by delta. callSessionHandler passes the velocity to an optional
 * fling handler before running the scroll function.
 */
package app.core

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

internal suspend fun runWorkflowJob(job: JobRef, handler: ChannelHandler, position: Long) {
    // Nothing is emitted until the job completes, and nothing at all if the wait is cancelled.
    job.awaitCompletion()
    val press = PressEvent(position)
    // The release wraps its press, so consumers can pair the two events.
    val release = ReleaseEvent(press)
    handler.emit(press)
    handler.emit(release)
}

internal suspend fun animateOffsetState(state: AnimatedOffsetState, spec: ContinuationCore, delta: Long) {
    val animator = state.animator
    // A cancelled animation ends quietly and leaves the state flags untouched.
    try {
        // While an animation is running, spec is used only if it is a FloatProgressSource,
        // otherwise the default spec. When nothing is running, spec is used as given.
        val animationSpec = if (animator.runningState.value == true) {
            spec as? FloatProgressSource ?: AnimationDefaults.defaultSpec
        } else {
            spec
        }

        if (animator.runningState.value != true) {
            animator.snapTo(OffsetValue(delta))
            state.snapListener.onSnapped()
        }

        // The target is the current value less delta: 0, the new position, after the snap above.
        val target = OffsetUtils.subtract((animator.animationState.valueState.value as OffsetValue).packedValue, delta)
        // While running, the target is relative to the current value: a current value of 50 with a
        // delta of 20 animates to 30.
        animator.animateTo(OffsetValue(target), animationSpec, block = OffsetUpdate(state, target))
        // Both animating flags are cleared only after animateTo returns normally.
        state.animatingState.value = false
        state.animating = false
    } catch (e: CancellationException) {
    }
}

internal suspend fun callSessionHandler(
    node: ScreenContentNode,
    velocity: Long,
    scrollFunction: ScrollFunction,
    consumer: ScrollConsumer,
) {
    val handler = node.flingHandler
    // The fling handler is optional, but the scroll function runs in every case.
    if (handler != null) {
        handler.invoke(VelocityValue(velocity))
    }
    scrollFunction.runWith(consumer)
}

internal suspend fun updateMutableState(handler: ChannelHandler?, state: MutableState<PressEvent?>, position: Long) {
    val mutableState = state.value
    // With no pending press, the new press is emitted and stored.
    if (mutableState == null) {
        val press = PressEvent(position)
        handler?.emit(press)
        state.value = press
    } else {
        // The old press is cancelled before the new one is emitted, so at most one press is ever
        // open. For example, a press at A followed by a position B emits Cancel(A) and then
        // Press(B), and stores Press(B).
        handler?.emit(CancelEvent(mutableState))
        state.value = null
        val nextPress = PressEvent(position)
        handler?.emit(nextPress)
        state.value = nextPress
    }
}

/**
 * Same sequence as updateMutableState, but the pending press is kept in
 * selectionState.currentPress and the handler must not be null.
 */
internal suspend fun updateWorkflowState(selectionState: PlaybackState2, handler: ChannelHandler, position: Long) {
    val currentPress = selectionState.currentPress
    if (currentPress == null) {
        val press = PressEvent(position)
        handler.emit(press)
        selectionState.currentPress = press
    } else {
        handler.emit(CancelEvent(currentPress))
        selectionState.currentPress = null
        val nextPress = PressEvent(position)
        handler.emit(nextPress)
        selectionState.currentPress = nextPress
    }
}
