/*
 * A coroutine body that runs suspendBlock.runWithMutex(scope, this) once and then completes with
 * Unit. invoke creates a fresh copy bound to the caller's continuation and starts it. The first
 * invokeSuspend call marks the task as started and passes itself as the continuation; if the block
 * suspends, the next invokeSuspend call takes the resume branch and returns Unit.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class SuspendLambdaTask(
    @JvmField val suspendBlock: MutexStateHolder,
    @JvmField val scope: TVSnackbarVisuals,
    completion: Continuation<Any?>,
    @JvmField val stateIndex: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?>
{
    // Set once the block has been started
    @JvmField
    var resumed = false

    /**
     * stateIndex 0 to 6 is copied as is, and any other value becomes 7; for example, 9 gives a
     * copy with stateIndex 7.
     */
    override fun create(value: Any?, completion: Continuation<*>) = when (stateIndex) {
        0.toByte() -> SuspendLambdaTask(suspendBlock, scope, completion as Continuation<Any?>, 0.toByte())
        1.toByte() -> SuspendLambdaTask(suspendBlock, scope, completion as Continuation<Any?>, 1.toByte())
        2.toByte() -> SuspendLambdaTask(suspendBlock, scope, completion as Continuation<Any?>, 2.toByte())
        3.toByte() -> SuspendLambdaTask(suspendBlock, scope, completion as Continuation<Any?>, 3.toByte())
        4.toByte() -> SuspendLambdaTask(suspendBlock, scope, completion as Continuation<Any?>, 4.toByte())
        5.toByte() -> SuspendLambdaTask(suspendBlock, scope, completion as Continuation<Any?>, 5.toByte())
        6.toByte() -> SuspendLambdaTask(suspendBlock, scope, completion as Continuation<Any?>, 6.toByte())
        else -> SuspendLambdaTask(suspendBlock, scope, completion as Continuation<Any?>, 7.toByte())
    }

    /**
     * Each invoke works on a new instance, so every run starts with resumed false and does not see
     * state from earlier runs.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>) =
        (create(p1, p2) as SuspendLambdaTask).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val outcome: Any?
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        if (resumed) {
            if (!resumed) {
                ErrorThrower2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            } else {
                // On resume, the result passes through SharedUtils.throwIfFailed before Unit is
                // returned.
                SharedUtils.throwIfFailed(result)
                outcome = Unit
            }
        } else {
            SharedUtils.throwIfFailed(result)
            // The flag is set before the block starts, so a later resume through this continuation
            // takes the other branch and does not run the block again.
            resumed = true

            // COROUTINE_SUSPENDED is passed up to the caller to signal suspension, and any other
            // value the block returns is replaced by Unit.
            outcome = if (suspendBlock.runWithMutex(scope, this) == suspended) {
                suspended
            } else {
                Unit
            }
        }

        return outcome
    }
}
