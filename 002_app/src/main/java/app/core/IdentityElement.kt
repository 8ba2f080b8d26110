/*
 * Compose modifier element that builds an IdentityNode and uses reference identity for both
 * equality and hash, so two distinct instances never match.
 */
package app.core

import androidx.compose.ui.Modifier

class IdentityElement : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

    override fun create(): Modifier.Node {
        return IdentityNode()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }

    override fun update(node: Modifier.Node) {
        // The cast only checks the node's type; no state is copied into the node.
        node as IdentityNode
    }

    companion object {
        @JvmField
        val INSTANCE = IdentityElement()
    }
}
