package app.core

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The start-up step the application launches on an IO scope once the native core is initialized:
 * the BYOC KeyChain set-up (ByocKeyChainHelper.initialize, log tag AndroidByocInitializer). This
 * is the (application, completion, 4) role of the R8-merged StateContinuation2 (its case 4, there
 * AppInitializer.initialize), which keeps its cases. The completion and kind arguments of the
 * call form are not needed: the coroutine machinery passes the continuation to invoke.
 */
class ApplicationStartupTask(private val application: Context, completion: Continuation<*>?, kind: Byte) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { ByocKeyChainHelper.initialize(application) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
