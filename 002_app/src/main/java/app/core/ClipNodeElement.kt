/*
 * Compose modifier element that creates a ClippingNode with no pending shape and, on update,
 * applies any shape queued on the node before clearing it.
 */
package app.core

internal class ClipNodeElement : androidx.compose.ui.node.ModifierNodeElement<ClippingNode>() {

    override fun equals(other: Any?): Boolean {
        // Every ClipNodeElement equals every other one, which is consistent with the constant
        // hashCode below.
        return this === other || other is ClipNodeElement
    }

    override fun create(): ClippingNode {
        val node = ClippingNode()
        node.pendingShape = null
        return node
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun update(node: ClippingNode) {
        val shape = node.pendingShape
        if (shape != null) {
            node.applyShape(shape)
        }
        node.pendingShape = null
        node.pendingShape = null
    }
}
