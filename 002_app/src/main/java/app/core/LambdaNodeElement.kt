/*
 * Compose modifier element that hands one callback to a CallbackReceiver node, setting it when the
 * node is created and replacing it on update.
 */
package app.core

import androidx.compose.ui.Modifier

internal class LambdaNodeElement(@JvmField val callback: Function1<*, *>) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

    override fun create(): Modifier.Node {
        val node = CallbackReceiver()
        node.callback = callback
        return node
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is LambdaNodeElement) {
            return false
        } else {
            // Equality is by callback identity, so a new lambda instance with the same body still
            // counts as a change and triggers update.
            return this.callback === other.callback
        }
    }


    override fun hashCode(): Int {
        return this.callback.hashCode()
    }

    override fun update(node: Modifier.Node) {
        (node as CallbackReceiver).callback = callback
    }
}
