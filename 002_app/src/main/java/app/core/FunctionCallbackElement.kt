/*
 * Compose modifier element that creates a FunctionCallbackNode holding the callback. Two elements
 * are equal only when they hold the same callback instance, and update swaps the node's callback
 * and notifies it only when the instance differs.
 */
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Element implementation de-duplicated over [callback] via [FunctionCallbackNode].
 */
internal class FunctionCallbackElement(
    private val callback: Function1<Any?, Any?>,
) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        val node = FunctionCallbackNode()
        node.callback = callback
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionCallbackElement) return false

        // Equality uses reference identity, not equals, so a new lambda with the same code counts
        // as a change.
        return other.callback === callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun update(node: Modifier.Node) {
        val callbackNode = node as FunctionCallbackNode
        if (callback !== callbackNode.callback) {
            callbackNode.callback = callback
            callbackNode.onCallbackChanged()
        }
    }
}
