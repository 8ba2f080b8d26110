/*
 * Wraps a text style and a min and max value into a Compose modifier element that creates and
 * updates a LayoutNode. On creation the node gets the three values. When any value differs on
 * update, the node recomputes its cached text layout, is marked invalid and is asked to measure
 * again. When all three values match, update leaves the node untouched.
 */
package app.core

import androidx.compose.ui.node.LayoutNode

private class LayoutModifierElement(
    val style: TextAppearance,
    val minValue: Int,
    val maxValue: Int
) : androidx.compose.ui.node.ModifierNodeElement<LayoutNode>() {
    override fun create(): LayoutNode {
        val node = LayoutNode()
        node.style = style
        node.minValue = minValue
        node.maxValue = maxValue
        // Both last widths start at -1, a value no measured width takes.
        node.lastMinWidth = -1
        node.lastMaxWidth = -1
        return node
    }

    override fun update(node: LayoutNode) {
        val styleChanged = node.style != style
        val minChanged = node.minValue != minValue
        val maxChanged = node.maxValue != maxValue

        if (styleChanged || minChanged || maxChanged) {
            node.style = style
            node.minValue = minValue
            node.maxValue = maxValue
            // Resolving the layout needs the node's current layout direction, so the node must be
            // attached here.
            node.cachedTextLayout =
                ArrangementFactory.resolve(style, ComposeUtils3.requireLayoutNode(node).layoutDirection)
            // Mark the node invalid and request a new measurement
            node.layoutInvalidated = true
            ComposeUtils3.requireLayoutNode(node).invalidateMeasurements()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutModifierElement) return false

        if (style != other.style) return false
        if (minValue != other.minValue) return false
        if (maxValue != other.maxValue) return false

        return true
    }

    /**
     * The hash mixes the same three fields that equals compares, so equal elements hash alike.
     */
    override fun hashCode(): Int {
        var result = style.hashCode()
        result = 31 * result + minValue
        result = 31 * result + maxValue
        return result
    }
}
