/*
 * A Compose modifier element for a minimum size. update resolves the size for the node's layout
 * direction, applies it with the font family resolver, updates the size state and forces a new
 * measurement. Equality uses minSize alone, so update runs only when minSize changes.
 */
package app.core

import app.core.y08

internal class MinSizeElement(val minSize: y08) : androidx.compose.ui.node.ModifierNodeElement<MinSizeNode>() {
    override fun create(): MinSizeNode {
        return MinSizeNode(minSize)
    }

    override fun update(node: MinSizeNode) {
        val direction = requireLayoutNode(node).layoutDirection
        val resolvedSize = minSize.resolve(direction)
        node.applyMinSize(
            resolvedSize,
            readCompositionLocal(node, CompositionLocals.fontFamilyResolver),
        )

        // minSizeState must be set by this point, otherwise checkNotNull throws
        // IllegalStateException.
        checkNotNull(node.minSizeState) { "Min size state is not set." }.updateLayout(minSize = resolvedSize)
        requireLayoutNode(node).invalidateMeasurement()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? MinSizeElement ?: return false
        return minSize == otherModifierElement.minSize
    }

    override fun hashCode(): Int {
        return minSize.hashCode()
    }
}
