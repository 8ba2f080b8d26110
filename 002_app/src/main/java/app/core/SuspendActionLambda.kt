/*
 * A hand-built two-argument suspend lambda. On first entry it runs one SessionContext action
 * chosen by mode: runWithInputMode with a Default input mode and a SessionLambda when the mode is
 * 0, and update(0, this) otherwise. If the action suspends, COROUTINE_SUSPENDED is returned. The
 * later resume re-enters invokeSuspend with started set, only checks the resume value, and returns
 * Unit.
 */
package app.core

internal class SuspendActionLambda(
    private val owner: SessionContext,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val mode: Byte,
) : SuspendLambda2(2, completion), TwoArgLambda {
    /**
     * This separates the first entry from a resume after suspension.
     */
    private var started = false

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<*> =
        SuspendActionLambda(owner, completion as kotlin.coroutines.Continuation<Any?>, mode)

    /**
     * Each call builds a fresh instance sharing owner and mode, so the started flag is never
     * carried over between calls.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? = (create(o1 as CoroutineScopeHolder3, o2 as kotlin.coroutines.Continuation<*>) as SuspendActionLambda).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        if (mode.toInt() == 0) {
            if (started) {
                SharedUtils.throwIfFailed(o)
            } else {
                SharedUtils.throwIfFailed(o)
                val action = SessionLambda(2, null, 17)
                // This is set before the call, so that a resume after suspension takes the started
                // branch instead of running the action again.
                started = true
                if (owner.runWithInputMode(UserInputMode.Default, action, this) === SuspendState2.COROUTINE_SUSPENDED) {
                    return SuspendState2.COROUTINE_SUSPENDED
                }
            }
        } else if (started) {
            SharedUtils.throwIfFailed(o)
        } else {
            SharedUtils.throwIfFailed(o)
            started = true
            if (owner.update(0, this) === SuspendState2.COROUTINE_SUSPENDED) {
                return SuspendState2.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
