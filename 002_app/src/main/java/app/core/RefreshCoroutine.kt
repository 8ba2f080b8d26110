/*
 * Wraps controller.refresh(request) as a two-argument suspend block; both variants run the same
 * steps and differ only in the variant that create copies. invoke builds a fresh copy bound to the
 * given completion and runs invokeSuspend. The first pass sets started and calls refresh,
 * returning the suspension marker if refresh suspends and Unit otherwise. A resume with started
 * set only checks the result for failure and returns Unit.
 */
package app.core

/** Suspend blocks that let [controller] handle [request], selected by [variant]. */
class RefreshCoroutine(
    @JvmField val controller: RefreshController,
    @JvmField val request: RefreshRequest,
    completion: CoroutineContinuation?,
    @JvmField val variant: Byte,
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set before refresh is called, so a resume after suspension skips the call and only checks
     * the result.
     */
    @JvmField
    var started = false

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val variant = this.variant
        val request = this.request
        val controller = this.controller
        return when (variant.toInt()) {
            0 -> RefreshCoroutine(controller, request, completion, 0)
            else -> RefreshCoroutine(controller, request, completion, 1)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val variant = this.variant
        val continuation = completion as CoroutineContinuation
        return when (variant.toInt()) {
            0 -> (create(value, continuation) as RefreshCoroutine).invokeSuspend(Unit)
            else -> (create(value, continuation) as RefreshCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        // Stays Unit unless refresh suspends, so the block never passes on a result of its own
        // from refresh.
        var outcome: Any? = Unit
        val request = this.request
        val controller = this.controller
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    // The comparison is by identity with the shared suspension marker; a refresh
                    // that finishes at once returns something else, and the block completes with
                    // Unit.
                    if (controller.refresh(request, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    if (controller.refresh(request, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
