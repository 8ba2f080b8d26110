/*
 * Modifier element that creates a CallbackEventListener holding the given block, and swaps in the
 * new block on update.
 */
package app.core

import kotlin.Unit

internal class CallbackModifierElement2(
    val block: (NodeEvent) -> Unit,
) : androidx.compose.ui.node.ModifierNodeElement<CallbackEventListener>() {
    override fun create(): CallbackEventListener {
        return CallbackEventListener().apply {
            callback = block
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackModifierElement2) return false
        // Compares the lambda by identity, so a new lambda instance makes this a different
        // element.
        return block === other.block
    }

    override fun hashCode(): Int = block.hashCode()

    override fun update(node: CallbackEventListener) {
        node.callback = block
    }
}
