/*
 * A modifier element that carries one PeerInfo. create builds a TraversablePrefetchStateNode
 * holding it, and update copies it onto an existing node. Equality and hash depend only on
 * prefetchState, so Compose updates the node only when that value changes.
 */
package app.core

internal class TraversablePrefetchStateElement(val prefetchState: PeerInfo) :
    androidx.compose.ui.node.ModifierNodeElement<TraversablePrefetchStateNode>() {
    override fun create(): TraversablePrefetchStateNode {
        val node =
            TraversablePrefetchStateNode()
        node.prefetchState = prefetchState
        return node
    }

    override fun update(node: TraversablePrefetchStateNode) {
        node.prefetchState = prefetchState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraversablePrefetchStateElement) return false

        val element = other
        if (prefetchState != element.prefetchState) return false

        return true
    }

    override fun hashCode(): Int {
        return prefetchState.hashCode()
    }

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
    }
}
