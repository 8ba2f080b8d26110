/*
 * A Compose modifier element that ties a FocusRequesterNode to a FocusRequesterState. create
 * builds a node that points at the state, and update moves an existing node from its old state's
 * node collection into the new state's collection. Equality and hashing depend only on
 * focusRequester, so two elements with the same state compare equal.
 */
package app.core

import androidx.compose.ui.Modifier

internal class FocusRequesterElement(
    val focusRequester: FocusRequesterState,
) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {
    override fun create(): Modifier.Node {
        val node = FocusRequesterNode()
        node.focusRequester = focusRequester
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false

        if (focusRequester != other.focusRequester) return false

        return true
    }

    override fun hashCode(): Int = focusRequester.hashCode()

    override fun toString(): String = "FocusRequesterElement(focusRequester=$focusRequester)"

    override fun update(node: Modifier.Node) {
        val focusRequesterNode = node as FocusRequesterNode
        // The node leaves its old state's collection before it is reassigned; otherwise that old
        // state would keep a reference to a node that no longer belongs to it.
        focusRequesterNode.focusRequester.focusRequesterNodes.remove(focusRequesterNode)
        focusRequesterNode.focusRequester = focusRequester
        focusRequester.focusRequesterNodes.add(focusRequesterNode)
    }
}
