/*
 * Base for a suspendable step that holds an instruction list, a handler and a mutable state, flags
 * itself while a tracked block runs, and can execute every item of a group.
 */
package app.core

import kotlinx.coroutines.coroutineScope

abstract class SuspendStep2(
    val context: InstructionList,
    val handler: HsHandlerBool,
    var state: HsState
) {
    var running = false
    val helper = EditTextHelper(22.toByte())

    companion object {
        @JvmStatic
        fun executeAll(group: HsItemGroup) {
            val items = group.items
            val size = items.size
            for (i in 0 until size) {
                (items[i] as HsItem).execute()
            }
        }
    }

    // Marks the step as running while the block executes in its own coroutine scope.
    suspend fun runTracked(block: HsHandlerBool) {
        this.running = true
        try {
            coroutineScope(ChatSyncCoroutine(this, block, null, 9.toByte()))
        } finally {
            // Cleared in finally, so running drops back to false even when the block throws or is
            // cancelled.
            this.running = false
        }
    }
}
