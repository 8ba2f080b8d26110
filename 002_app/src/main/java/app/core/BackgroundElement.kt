/*
 * A Compose modifier element that creates and updates a `BackgroundNode` from a color, an optional
 * brush and a shape, with alpha fixed at 1. Equality covers those three inputs, so an element
 * equal to the previous one lets Compose skip `update`.
 */
package app.core

import androidx.compose.ui.Modifier

internal class BackgroundElement(
    private val color: Long = ColorOps.ZERO_COMPONENTS,
    private val brush: Brush? = null,
    private val shape: ColorSpec
) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

    override fun create(): Modifier.Node {
        val node = BackgroundNode()
        node.color = color
        node.brush = brush
        node.alpha = 1.0f
        node.shape = shape
        node.lastSize = Size.Unspecified
        return node
    }

    override fun equals(other: Any?): Boolean {
        val element = other as? BackgroundElement ?: return false
        return PackedValues.equal(color, element.color) && brush == element.brush && shape == element.shape
    }

    override fun hashCode(): Int {
        var result = color.hashCode() * 31 + (brush?.hashCode() ?: 0)
        // Alpha is hashed as the constant 1.0f, matching the value every node receives.
        result = HashCodes.mixFloat(1.0f, result * 31, 31)
        return shape.hashCode() + result
    }

    override fun update(node: Modifier.Node) {
        val backgroundNode = node as BackgroundNode
        backgroundNode.color = color
        backgroundNode.brush = brush
        backgroundNode.alpha = 1.0f
        // Only a shape change invalidates the layout node; color and brush changes rely on the
        // draw invalidation that always follows.
        if (backgroundNode.shape != shape) {
            backgroundNode.shape = shape
            ComposeUtils3.requireLayoutNode(backgroundNode).invalidate()
        }
        ComposeScreenB.invalidateDraw(backgroundNode)
    }
}
