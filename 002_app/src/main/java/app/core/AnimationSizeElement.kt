/*
 * Compose modifier element that holds a width and a height. create builds an AnimationSizeNode
 * from them, and update copies them onto a node that is being reused.
 */
package app.core

import androidx.compose.ui.Modifier

data class AnimationSizeElement(
    val width: Int,
    val height: Int,
) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

    override fun create(): Modifier.Node {
        val wl = AnimationSizeNode()
        wl.width = this.width
        wl.height = this.height
       return wl
    }

    /**
     * The cast is unchecked, so the node passed in must be one that create built.
     */
    override fun update(node: Modifier.Node) {
        val wl = node as AnimationSizeNode
        wl.width = this.width
        wl.height = this.height
    }

    override fun toString(): String =
        SharedHelpers.formatPair(width, height, "LottieAnimationSizeElement(width=", ", height=", ")")
}
