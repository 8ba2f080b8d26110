package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine CoroutineLauncher2 mode 0 starts (code 12) for the native "display PIN input"
 * signal: the QR-code assignment screen is told to ask for the PIN.
 */
class CoroutineTask(
    private val viewModel: QrCodeAssignmentViewModel,
    completion: Continuation<*>?,
    private val code: Byte,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { viewModel._pinInput.emit(Unit) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
