/*
 * A Compose modifier node that, in the main pass, launches a coroutine for pointer events of type
 * 4 or 5. It tracks at most one pending SnapshotToken. flushPending dispatches a new token and
 * remembers it. resetPending, or dispatchPending on detach and reset, dispatches a ValueFactory
 * for that token and forgets it.
 */
package app.core

import androidx.compose.ui.Modifier
import kotlin.Unit

import kotlinx.coroutines.launch

class PollingStateNode : Modifier.Node(), ScrollConsumer {
    lateinit var sharedLockCallback: ContentValue
    var pendingSnapshot: SnapshotToken? = null

    override fun onDetach() {
        // Uses dispatchNow, so a pending token is closed at once when the node leaves the tree.
        dispatchPending()
    }

    override fun onPointerEvent(event: InputEvent, pass: LoadPhase, bounds: Long) {
        if (pass == LoadPhase.Main) {
            val type = event.type
            if (type == 4) {
                coroutineScope().launch(block = GroupMemberHolder2(this, null, 0.toByte()))
            } else if (type == 5) {
                coroutineScope().launch(block = GroupMemberHolder2(this, null, 1.toByte()))
            }
        }
    }

    override fun onReset() {
        dispatchPending()
    }

    suspend fun flushPending(): Any? {
        // Only one token is dispatched until it is reset; repeated calls do nothing.
        if (pendingSnapshot == null) {
            val snapshot = SnapshotToken()
            sharedLockCallback.dispatch(snapshot)
            pendingSnapshot = snapshot
        }
        return Unit
    }

    suspend fun resetPending(): Any? {
        val snapshot = pendingSnapshot
        if (snapshot != null) {
            val value = ValueFactory(snapshot)
            sharedLockCallback.dispatch(value)
            pendingSnapshot = null
        }
        return Unit
    }

    fun dispatchPending() {
        val snapshot = pendingSnapshot
        if (snapshot != null) {
            val value = ValueFactory(snapshot)
            sharedLockCallback.dispatchNow(value)
            pendingSnapshot = null
        }
    }
}
