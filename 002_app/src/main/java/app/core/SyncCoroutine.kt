/*
 * Holds three suspend blocks for a SyncController, chosen by variant; create copies a block into a
 * fresh instance and invoke runs that copy from the start. Variant 0 awaits owner.synchronize.
 * Variants 1 and 2 each turn a SyncLambda over the owner into a flow, pass it through
 * ByteArrays.distinctUntilChangedBy and collect the result into a ModeStateHandler. Each block
 * sets started on its first pass, and on a resume it only checks the result for failure before
 * returning Unit.
 */
package app.core

/** Suspend blocks of [SyncController], selected by [variant]. */
class SyncCoroutine(
    @JvmField val owner: SyncController,
    completion: CoroutineContinuation?,
    @JvmField val variant: Byte,
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Shared by all variants: false on the first pass and true once the block has started its
     * suspending call, so later calls are treated as resumes.
     */
    @JvmField
    var started = false

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val variant = this.variant
        val owner = this.owner
        return when (variant.toInt()) {
            0 -> SyncCoroutine(owner, completion, 0)
            1 -> SyncCoroutine(owner, completion, 1)
            else -> SyncCoroutine(owner, completion, 2)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val variant = this.variant
        val continuation = completion as CoroutineContinuation
        return when (variant.toInt()) {
            0 -> (create(value, continuation) as SyncCoroutine).invokeSuspend(Unit)
            1 -> (create(value, continuation) as SyncCoroutine).invokeSuspend(Unit)
            else -> (create(value, continuation) as SyncCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val owner = this.owner
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    // When synchronize does not suspend, the block completes at once with Unit and
                    // drops synchronize's own result.
                    if (owner.synchronize(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                if (started) {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    val availabilityFlow = ComposeHelpers3.asFlow(SyncLambda(owner, 5))
                    val areEquivalent = Coroutine.INSTANCE
                    val keySelector = ByteArrays.defaultKeySelector
                    val distinctFlow = ByteArrays.distinctUntilChangedBy(availabilityFlow, keySelector, areEquivalent)
                    // Here ModeStateHandler index 0 is wrapped, together with a
                    // CoroutineRefHolder, in a CoroutineDispatchLambda, while variant 2 hands
                    // ModeStateHandler index 1 to collect directly.
                    val dataHolder = ModeStateHandler(owner, 0)
                    val retryJob = CoroutineRefHolder()
                    // A result from collect that is not the suspension marker is replaced with
                    // Unit, so the block never passes it on.
                    var collected: Any? = distinctFlow.collect(CoroutineDispatchLambda(retryJob, dataHolder, 2), this)
                    if (collected !== suspended) {
                        collected = Unit
                    }
                    if ((if (collected !== suspended) Unit else collected) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                if (started) {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    // Same shape as variant 1, but built on SyncLambda index 4 with SelectorLambda
                    // 6 and the default equivalence, and without the CoroutineRefHolder wrapper.
                    val collected = ByteArrays.distinctUntilChangedBy(
                        ComposeHelpers3.asFlow(SyncLambda(owner, 4)),
                        SelectorLambda(6),
                        ByteArrays.defaultAreEquivalent,
                    ).collect(ModeStateHandler(owner, 1), this)
                    // Only the suspension marker is returned as is; any other result ends the
                    // block with Unit.
                    if ((if (collected !== suspended) Unit else collected) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
