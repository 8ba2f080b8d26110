/*
 * A Compose modifier element that attaches a `LayoutPass` animator to a `DisappearingItemsNode`,
 * with equality and hash based only on that animator.
 */
package app.core

import androidx.compose.ui.Modifier

internal class DisplayingDisappearingItemsElement(
    private val animator: LayoutPass
) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {
    override fun create(): DisappearingItemsNode {
        val node = DisappearingItemsNode()
        node.animator = animator
        return node
    }

    override fun update(node: Modifier.Node) {
        (node as DisappearingItemsNode).let {
            // The swap happens only on an attached node; a detached node keeps its old animator.
            // The old animator has its work cancelled and its active item cleared and index reset
            // to -1 before the new animator gets the node as `job`.
            if (it.animator != animator && it.node.isAttached) {
                val previous = it.animator
                previous.cancelAll()
                previous.activeItem = null
                previous.activeIndex = -1
                animator.apply {
                    job = it
                }
                it.animator = animator
            }
        }
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsElement) return false
        if (animator != other.animator) return false
        return true
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsElement(animator=$animator)"
    }
}
