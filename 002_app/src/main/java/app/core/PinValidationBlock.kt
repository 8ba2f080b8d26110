package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine ViewModelLambda kind 0 starts for the native failed-attempts signal: the count of
 * attempts left goes to the QR-code assignment screen's failed-attempts events (0 there means the
 * assignment failed).
 */
class PinValidationBlock(
    private val viewModel: QrCodeAssignmentViewModel,
    private val failedAttempts: Int,
    completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { viewModel._failedAttempts.emit(failedAttempts) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
