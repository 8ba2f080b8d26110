/*
 * Coroutine owner bound to a view whose context comes from the given scope. launchOnAttach runs an
 * exclusive RolloutCoroutine combining the request's action, the shared job reference and a change
 * listener, and never returns normally.
 */
package app.core

import android.view.View
import java.util.concurrent.atomic.AtomicReference

class ViewAttachObserver(
    val view: View,
    val owner: ListenerHolder,
    val scope: CoroutineOwner,
) : CoroutineOwner {
    val job: AtomicReference<Any?> = AtomicReference<Any?>(null)

    suspend fun launchOnAttach(request: AttachRequest): Nothing {
        val action = ActionFunction(request, this, 7.toByte())
        val changeListener = SessionSuspendLambda(this, null, 10.toByte())
        ComposeSupportKt.runExclusive(RolloutCoroutine(action, job, changeListener, null, 9.toByte()))
    }

    override val coroutineContext: ExecutionContext
        get() = scope.coroutineContext
}
