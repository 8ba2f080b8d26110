/*
 * Compose modifier element that builds a FixedHashNode, is equal only to itself, and gives one
 * constant hash for every instance.
 */
package app.core

import androidx.compose.ui.Modifier

internal class FixedHashElement : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

    override fun create(): Modifier.Node {
        return FixedHashNode()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return -659549572
    }

    override fun update(node: Modifier.Node) {
        // The cast only checks the node's type; no state is copied into the node.
        node as FixedHashNode
    }

    companion object {
        @JvmField
        val INSTANCE = FixedHashElement()
    }
}
