/*
 * Runs one of three pointer-gesture routines over a CollectorScope, picked by tag, with first and
 * second holding inputs specific to that tag. Tag 0 keeps rerunning a gesture block while a Chain
 * context is active and waits for all pointers to lift between runs. Tag 1 reports onStarted at
 * the first press and onCompleted once that pointer is no longer pressed. Any other tag waits on
 * one pass until release, interruption or cancellation and writes the outcome into a
 * GestureResultHolder.
 */
package app.core

import java.util.concurrent.CancellationException

class FlowCollectSuspendLambda(
    private val tag: Byte,
    private val first: Any?,
    private val second: Any?,
) {
    suspend fun invokeSuspend(scope: CollectorScope): Any? {
        return when (tag.toInt()) {
            0 -> {
                val context = first as Chain
                @Suppress("UNCHECKED_CAST")
                val block = second as suspend (CollectorScope) -> Any?
                // Runs the block once per gesture until the context is no longer active.
                while (ActiveChecks.isActive(context)) {
                    try {
                        block(scope)
                        PointerWaits.awaitAllUp(scope, SessionControlState.Final)
                    } catch (e: CancellationException) {
                        // A cancellation while the context is still active only ends this run; the
                        // loop then waits for all pointers up and starts the block again.
                        if (!ActiveChecks.isActive(context)) throw e
                        PointerWaits.awaitAllUp(scope, SessionControlState.Final)
                    }
                }
                Unit
            }
            1 -> {
                val downloadListener = second as ProgressListener
                val down = PressDetection.awaitFirstPress(scope)
                val downTime = down.uptime
                downloadListener.onStarted()
                // Waits until the pointer that went down is no longer pressed.
                while (true) {
                    val changes = scope.awaitEvent(SessionControlState.Main).changes
                    // An event that no longer contains the original pointer also ends the wait,
                    // because none is then true.
                    if (changes.none { it.id == down.id && it.pressed }) break
                }
                downloadListener.onCompleted()
                Unit
            }
            else -> {
                val pass = first as SessionControlState
                val holder = second as GestureResultHolder
                while (true) {
                    val event = scope.awaitEvent(pass)
                    val changes = event.changes
                    // Release is checked first, so a release whose changes are also consumed still
                    // counts as GestureReleased.
                    if (changes.all { PointerChecks.isReleased(it) }) {
                        holder.result = GestureReleased(changes[0])
                        break
                    }
                    if (event.type == 2) {
                        holder.result = GestureInterrupted
                        break
                    }
                    if (changes.any {
                            it.isConsumed() ||
                                PointerChecks.isOutOfBounds(it, scope.host.size, scope.touchPadding())
                        }
                    ) {
                        holder.result = GestureCancelled
                        break
                    }
                    // Even when the checks on the pass succeed, a consumed change in the following
                    // Final-pass event cancels the gesture.
                    val finalChanges = scope.awaitEvent(SessionControlState.Final).changes
                    if (finalChanges.any { it.isConsumed() }) {
                        holder.result = GestureCancelled
                        break
                    }
                }
                Unit
            }
        }
    }
}
