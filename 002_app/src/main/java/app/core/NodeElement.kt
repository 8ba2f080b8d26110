/*
 * Modifier element that builds a DispatchingNode holding its key; an update swaps the key into the
 * existing node and invalidates that node's layout node.
 */
package app.core

import androidx.compose.ui.Modifier

class NodeElement(
    @JvmField
    val key: DispatchingLambda,
) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {
    override fun create(): Modifier.Node =
        DispatchingNode().apply {
            this.key = this@NodeElement.key
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Identity check, so a distinct but equivalent lambda still counts as a change.
        return other is NodeElement && key === other.key
    }

    override fun hashCode(): Int = key.hashCode()

    override fun update(node: Modifier.Node) {
        (node as DispatchingNode).key = key
        ComposeUtils3.requireLayoutNode(node).invalidate()
    }

}
