package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutines CoroutineLauncher2 starts for the native QR-code assignment signals: each passes
 * its signal on as an event of the view model. Code 4 validation success, 3 invalid QR code,
 * 2 expired QR code, 1 cancelled by the user, any other code cancelled by timeout.
 */
class AssignmentCoroutineTask(
    private val viewModel: QrCodeAssignmentViewModel,
    completion: Continuation<*>?,
    private val code: Byte,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val events = when (code.toInt()) {
            4 -> viewModel._validationSuccess
            3 -> viewModel._invalidQrCode
            2 -> viewModel._expiredQrCode
            1 -> viewModel._userCancel
            else -> viewModel._timeoutCancel
        }
        val block: suspend () -> Unit = { events.emit(Unit) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
