/*
 * A two-argument suspend lambda, built as a continuation state machine, that emits true into a
 * flow on a MainActivityViewModel. Variant 0 targets isLoggedIn and every other variant targets
 * sessionEmitter. invoke makes a fresh copy through create and runs its first step. invokeSuspend
 * then either starts the emit or, when it is resumed, only checks the delivered result. The
 * resumed flag is what tells the first entry apart from a resumption.
 */
package app.core

class FlowFlagSetter(
    @JvmField val viewModel: MainActivityViewModel,
    continuation: ContinuationRef,
    @JvmField val variant: Byte
) : ContinuationImpl(2, continuation), Function2<Any?, Any?, Any?> {
    // Set once the emit call has started, so a resumed call only checks the result.
    @JvmField
    var resumed: Boolean = false

    /**
     * Each copy keeps the view model and sets the variant to 0 or 1. The value argument is not
     * stored.
     */
    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        when (variant.toInt()) {
            0 -> return FlowFlagSetter(viewModel, completion, 0.toByte())
            else -> return FlowFlagSetter(viewModel, completion, 1.toByte())
        }
    }

    /**
     * The first argument must be a TaskScope and the second the caller's continuation. Both
     * variants take the same path.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        val scope = first as TaskScope
        val completion = second as ContinuationRef
        when (variant.toInt()) {
            0 -> return (create(scope, completion) as FlowFlagSetter).invokeSuspend(unit)
            else -> return (create(scope, completion) as FlowFlagSetter).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = resumed
                if (started) {
                    if (started) {
                        ResultChecks.checkResult(result)
                    } else {
                        IllegalStateReporter.stateError("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.checkResult(result)
                    val flow = viewModel.isLoggedIn
                    // This is set before emit is called because a suspended emit re-enters
                    // invokeSuspend later. If the flag were still false at that point, the value
                    // would be emitted a second time.
                    resumed = true
                    // COROUTINE_SUSPENDED is passed back to the caller. Any other return means the
                    // emit has finished, and Unit is returned.
                    if (flow.emit(true, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val started = resumed
                if (started) {
                    if (started) {
                        ResultChecks.checkResult(result)
                    } else {
                        IllegalStateReporter.stateError("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.checkResult(result)
                    val flow = viewModel.sessionEmitter
                    resumed = true
                    if (flow.emit(true, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
