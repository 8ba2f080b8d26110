/*
 * Packs three suspend blocks for a ConnectionController into one class keyed by variant. Variant 0
 * collects the controller's events through FlowOperators.collectLatest and hands each one to a
 * fresh variant 2 block. Variant 2 waits 1500 ms and then sets status to -1. Variant 1 sets status
 * to -1 only when flag is false. create copies owner, variant and flag into a new instance bound
 * to the given completion, and invoke runs that copy from the start.
 */
package app.core

/** Suspend blocks of [ConnectionController], selected by [variant]. */
class ConnectionCoroutine : CoroutineLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    val variant: Byte

    @JvmField
    val owner: ConnectionController

    /**
     * For variants 0 and 2 this marks that the first pass has run, so the next invokeSuspend is a
     * resume; for variant 1 it is the value given to the second constructor and decides whether
     * status is reset.
     */
    @JvmField
    var flag: Boolean = false

    constructor(owner: ConnectionController, completion: CoroutineContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.owner = owner
    }

    /**
     * Always builds variant 1 and keeps the given flag.
     */
    constructor(flag: Boolean, owner: ConnectionController, completion: CoroutineContinuation?) : super(2, completion) {
        variant = 1
        this.flag = flag
        this.owner = owner
    }

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return when (variant.toInt()) {
            0 -> ConnectionCoroutine(owner, completion, 0)
            // Only variant 1 carries its flag into the copy; the copies for the other branches
            // start with flag false.
            1 -> ConnectionCoroutine(flag, owner, completion)
            else -> ConnectionCoroutine(owner, completion, 2)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val variant = this.variant
        when (variant.toInt()) {
            0 -> return (create(value, completion as CoroutineContinuation) as ConnectionCoroutine)
                .invokeSuspend(Unit)
            1 -> {
                (create(value, completion as CoroutineContinuation) as ConnectionCoroutine).invokeSuspend(Unit)
                // Variant 1 discards the block's result and returns Unit, while the other variants
                // pass the result on, which can be the suspension marker.
                return Unit
            }
            else -> return (create(value, completion as CoroutineContinuation) as ConnectionCoroutine)
                .invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val owner = this.owner
        when (variant.toInt()) {
            0 -> {
                if (flag) {
                    if (!flag) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    flag = true
                    val events = owner.events
                    val collected = FlowOperators.collectLatest(
                        ChannelFlow(events, true),
                        ConnectionCoroutine(owner, null, 2),
                        this,
                    )
                    // Any result other than the suspension marker means collection finished
                    // without suspending, and the block then returns Unit.
                    if ((if (collected !== suspended) Unit else collected) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    // With flag true this block does nothing and returns Unit.
                    owner.status.setValue(-1)
                }
                return Unit
            }
            else -> {
                if (flag) {
                    if (!flag) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    flag = true
                    // Reset the status after a short delay
                    if (Delays.delay(1500L, this) === suspended) {
                        return suspended
                    }
                }
                owner.status.setValue(-1)
                return Unit
            }
        }
    }
}
