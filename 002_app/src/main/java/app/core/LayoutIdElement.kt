/*
 * A Compose modifier element that carries a layout id string into a `LayoutIdNode`; elements with
 * the same string compare equal and share a hash code.
 */
package app.core

import androidx.compose.ui.Modifier

internal class LayoutIdElement(
    private val layoutId: String
) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {
    override fun create() = LayoutIdNode().also { it.layoutId = layoutId }
    /**
     * The id is reassigned unconditionally, so a reused node always holds the newest string.
     */
    override fun update(node: Modifier.Node) {
        (node as LayoutIdNode).layoutId = layoutId
    }
    override fun hashCode(): Int = layoutId.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdElement) return false
        return this.layoutId == other.layoutId
    }
    override fun toString(): String {
        return "LayoutIdElement(layoutId=$layoutId)"
    }
}
