/*
 * A pointer-input block whose behavior is chosen by the constructor. Its fields keep the
 * constructor arguments untyped, and each variant's method casts them back. Variant 0 awaits the
 * first down event and passes it, with the gesture state, delegate, handler and callbacks, to
 * GestureHandling.handlePress. Variant 1 launches a PressStartTask, waits for a press, then
 * dispatches the press handler and a PressEndTask through the same scope and job. On release it
 * calls the callback with the release position.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Variant 0 hands the first down event to GestureHandling; variant 1 follows a press until it is released or cancelled.
class SessionLaunchCoroutine : suspend (CollectorScope) -> Unit {
    /**
     * Set only by the constructors. invoke treats any value other than 0 as variant 1.
     */
    val variant: Byte

    val receiver: Any
    val handler: Function<*>
    val callback: Function<*>
    val state: Any
    /**
     * Set only by the variant 0 constructor and stays null for variant 1.
     */
    var provider: Any? = null

    constructor(gestureState: GestureState, delegate: ActionModeDelegate, downHandler: Function2<*, *, *>, function: Function0<*>, gestureCallback: GestureCallback) {
        variant = 0
        provider = gestureState
        receiver = delegate
        handler = downHandler
        callback = function
        state = gestureCallback
    }
    constructor(function: Function1<*, *>, scope: CoroutineScope, pressHandler: Function3<*, *, *, *>, pressSession: PressSession) {
        variant = 1
        receiver = scope
        handler = pressHandler
        callback = function
        state = pressSession
    }

    override suspend fun invoke(pointerScope: CollectorScope) {
        if (variant.toInt() == 0) invokeVariantZero(pointerScope) else invokeVariantOne(pointerScope)
    }

    private suspend fun invokeVariantZero(pointerScope: CollectorScope) {
        val down = AnimationInterpolators.launchSession(pointerScope, false, LoadPhase.Initial)

        GestureHandling.handlePress(
            pointerScope,
            down,
            provider as GestureState,
            receiver as ActionModeDelegate,
            handler as Function2<*, *, *>,
            callback as Function0<*>,
            state as GestureCallback
        )
    }

    private suspend fun invokeVariantOne(pointerScope: CollectorScope) {
        val scope = receiver as CoroutineScope
        val pressSession = state as PressSession
        // UNDISPATCHED runs the start task on the current thread until it first suspends, before
        // the press is awaited. Later tasks are dispatched against this job.
        val job: Job = scope.launch(start = CoroutineStart.UNDISPATCHED, block = PressStartTask(pressSession, null, 0.toByte()))
        val down = AnimationInterpolators.awaitFirstPress(pointerScope, 3)
        down.consume()
        val pressHandler = handler as Function3<*, *, *, *>
        // An identity check: the noPressGesture sentinel means no press task is dispatched.
        if (pressHandler !== AnimationInterpolators.noPressGesture) {
            AnimationInterpolators.dispatch(scope, job, PressHandlerTask(pressHandler, pressSession, down, null, 0.toByte()))
        }
        val up = AnimationInterpolators.awaitRelease(pointerScope, LoadPhase.Main)
        // A null release ends with PressEndTask 0 and no callback. A real release is consumed,
        // ends with PressEndTask 1, and passes its position to the callback.
        if (up == null) {
            AnimationInterpolators.dispatch(scope, job, PressEndTask(pressSession, null, 0.toByte()))
        } else {
            up.consume()
            AnimationInterpolators.dispatch(scope, job, PressEndTask(pressSession, null, 1.toByte()))
            @Suppress("UNCHECKED_CAST")
            val function = callback as Function1<MutablePoint, Any?>
            val position = up.position
            function.invoke(MutablePoint(position))
        }
    }
}
