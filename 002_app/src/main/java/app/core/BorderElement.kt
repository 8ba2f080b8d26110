/*
 * Describes a bordered modifier as a Compose node element: create builds a BorderNode from width,
 * brush and shape, and update copies only the values that changed onto an existing node, clearing
 * its draw cache for each change.
 */
package app.core

import androidx.compose.ui.unit.Dp

internal data class BorderElement(val width: Dp, val brush: BorderBrush, val shape: BorderShape) :
    androidx.compose.ui.node.ModifierNodeElement<BorderNode>() {

    override fun create(): BorderNode {
        return BorderNode(width, brush, shape)
    }

    override fun update(node: BorderNode) {
        val drawCacheNode = node.drawCacheNode
        if (node.width != width) {
            node.width = width
            drawCacheNode.invalidateDrawCache()
        }
        if (node.brush != brush) {
            node.brush = brush
            drawCacheNode.invalidateDrawCache()
        }
        if (node.shape != shape) {
            node.shape = shape
            drawCacheNode.invalidateDrawCache()
            // Only a shape change also invalidates the layout node. Width and brush changes only
            // clear the draw cache.
            ComposeUtils4.requireLayoutNode(node).invalidate()
        }
    }

    override fun toString(): String =
        "BorderModifierNodeElement(width=$width, brush=$brush, shape=$shape)"
}
