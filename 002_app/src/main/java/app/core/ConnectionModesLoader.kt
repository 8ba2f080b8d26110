/*
 * Runs one of four suspending jobs on a shared owner and a Long argument, with `kind` choosing the
 * job: 0 hands the value to the owner's fling consumer, 1 loads capabilities for a device and
 * returns its connection modes, and 2 and 3 animate an animatable toward an `Offset` built from
 * the value. `invoke` makes a fresh instance through `create` and starts it with `Unit`.
 * `invokeSuspend` is entered again on resume, and `label` tells it whether the suspending call was
 * already made. When it was, the method only checks and unwraps the result.
 */
package app.core

import com.ixnevan.apidefinitions.remotecontrol.models.CapabilitiesByKnownDeviceTeamViewerIdResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ConnectionModesLoader(
    val owner: Any?,
    val teamViewerId: Long,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * False until the job's single suspending call is made. It is set to true first, so a resumed
     * `invokeSuspend` goes to the branch that only handles the result.
     */
    var label: Boolean = false

    /**
     * The incoming value is ignored and only the stored fields are copied. Any `kind` other than
     * 0, 1 or 2 becomes 3, so a kind of 7 runs the same job as 3.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return when (kind) {
            0 -> ConnectionModesLoader(owner, teamViewerId, completion as Continuation<Any?>?, 0)
            1 -> ConnectionModesLoader(owner, teamViewerId, completion as Continuation<Any?>?, 1)
            2 -> ConnectionModesLoader(owner, teamViewerId, completion as Continuation<Any?>?, 2)
            else -> ConnectionModesLoader(owner, teamViewerId, completion as Continuation<Any?>?, 3)
        }
    }

    /**
     * A new instance for each call keeps `label` from carrying over between runs.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope, continuation as Continuation<*>?) as ConnectionModesLoader).invokeSuspend(Unit)

    /**
     * Returns `COROUTINE_SUSPENDED` while the inner call is pending. Otherwise it returns the
     * finished value: `Unit`, or a list for kind 1.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                if (label) {
                    if (!label) error("call to 'resume' before 'invoke' with coroutine")
                    // On resume, `result` may hold the inner call's exception, and this rethrows
                    // it.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flingConsumer = (owner as TimerOwner).flingConsumer
                    label = true
                    if (flingConsumer.consumePostFling(teamViewerId, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                val outcome: Any?
                if (label) {
                    if (!label) error("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                    // A resumed call delivers the capabilities outcome inside a `ResultBox`.
                    outcome = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val capabilitiesSource = (owner as DeviceInfoViewModel).capabilitiesSource
                    label = true
                    outcome = capabilitiesSource.getCapabilities(teamViewerId, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Failure is only logged, not thrown. If loading for id 42 fails, the message
                // names 42 and the caller gets an empty list.
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    Logger3.log("DeviceInfoScreenViewModel", "Failed to load connection options for $teamViewerId: ${error.message}")
                }
                // A failure box becomes null, so both a failure and a response without modes give
                // `emptyList()`.
                val response = (if (outcome is FailureBox) null else outcome) as CapabilitiesByKnownDeviceTeamViewerIdResponse?
                return response?.connectionModes ?: emptyList<Any?>()
            }
            2 -> {
                if (label) {
                    if (!label) error("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animatable = owner as AnimatableFloat
                    // For the animation jobs the Long field is the target value passed to
                    // `Offset`, not a device id.
                    val target = Offset(teamViewerId)
                    val spec = AnimationSpecs.defaultSpec
                    label = true
                    if (AnimatableFloat.animateTo(animatable, target, spec, null, null, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                if (label) {
                    if (!label) error("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Same as kind 2, except that the animatable comes from a `FlingState` owner.
                    val animatable = (owner as FlingState).animatable
                    val target = Offset(teamViewerId)
                    val spec = AnimationSpecs.defaultSpec
                    label = true
                    if (AnimatableFloat.animateTo(animatable, target, spec, null, null, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
