/*
 * Compose modifier element that wraps an Alignment3 value in a PaddedLayoutNode. Equality depends
 * only on that value, so Compose reuses the node and calls update only when a new value differs
 * from the old one.
 */
package app.core

import androidx.compose.ui.Modifier

internal class BrushElement (val shape: Alignment3) :
    androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

    override fun create(): Modifier.Node {
        val xn = PaddedLayoutNode(shape)
        return xn
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushElement) return false
        return other.shape == shape
    }

    override fun hashCode(): Int = shape.hashCode()

    override fun update(node: Modifier.Node) {
        val xn = node as PaddedLayoutNode
        val indices = xn.modifier
        val shape1 = shape
        // The node is notified only when the stored value actually differs, so equal updates never
        // call onModifierChanged.
        if (shape1 != indices) {
            xn.modifier = shape1
            xn.onModifierChanged()
        }
    }
}
