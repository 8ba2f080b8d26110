/*
 * Runs one of two suspending jobs, chosen by kind, as a suspend function of one continuation. Kind
 * 0 sets a ComposeAnimation's drag target and runs a restartable task. Then, if confirmValueChange
 * accepts the target, it drags to that target's anchor and stores the target as both current and
 * settled value. Any other kind runs a ScopedUpdateLambda in a scope. invoke starts a fresh
 * instance, and invokeSuspend is called again with the result whenever its suspending call
 * resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.Unit

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class AnimatedValueLambda(
    private val receiver: Any?,
    private val targetValue: Any?,
    private val action: Any?,
    continuation: Continuation<Any?>?,
    private val kind: Byte
) : SuspendLambda(1, continuation), (Continuation<Any?>) -> Any? {
    /**
     * False on first entry and set just before the call that may suspend, so on resumption
     * invokeSuspend skips the setup and only rethrows a failed result.
     */
    private var started = false

    /**
     * Each call builds a new instance with the caller's continuation and runs it at once, so every
     * run has its own started flag; the result is COROUTINE_SUSPENDED or Unit.
     */
    override fun invoke(continuation: Continuation<Any?>): Any? {
        // Kind 0 expects a ComposeAnimation receiver and a ComposeContent action, and any other
        // value expects a MaterialTheme2 and an ObserverBase; other types fail with
        // ClassCastException.
        when (kind.toInt()) {
            0 -> {
                val state = receiver as ComposeAnimation
                val content = action as ComposeContent
                return AnimatedValueLambda(state, targetValue, content, continuation, 0).invokeSuspend(Result.success(Unit))
            }
             else -> {
                val theme = receiver as MaterialTheme2
                val observer = action as ObserverBase
                return AnimatedValueLambda(theme, targetValue, observer, continuation, 1).invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            0 -> {
                val state = receiver as ComposeAnimation
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    (state.dragTargetState as MutableState<Any?>).value = targetValue
                    val inputs = FactoryExtensionsServiceLoader3(state, 2)
                    val task = CoroutineTask5(action as ComposeContent, state, null, 7)
                    started = true
                    if (ContainerScaffold.runRestartable(inputs, task, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Checked only after the restartable task has finished; if the target is rejected,
                // the current and settled values stay as they were and the run ends with Unit.
                if ((state.confirmValueChange as (Any?) -> Boolean).invoke(targetValue)) {
                    val position = state.anchors().positionOf(targetValue)
                    (state.dragScope as AnchorDragScope).dragTo(position, (state.lastVelocityState as FloatState).floatValue)
                    (state.currentValueState as MutableState<Any?>).value = targetValue
                    (state.settledValueState as MutableState<Any?>).value = targetValue
                }
                return Unit
            }
            else -> {
                if (started) {
                    if (started) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val scopedUpdate = ScopedUpdateLambda(receiver as MaterialTheme2, targetValue, action as ObserverBase, null)
                    started = true
                    if (CoroutineScopeHolder3.runInScope(scopedUpdate, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
