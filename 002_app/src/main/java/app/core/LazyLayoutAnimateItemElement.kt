/*
 * A Compose modifier element that carries three DurationSpec values into a ValueNode. create
 * builds a new node and update rewrites an existing one, both with the same field mapping:
 * fadeInSpec to leading, placementSpec to trailing and fadeOutSpec to content. equals and hashCode
 * compare the three specs, which lets Compose tell whether a new element differs from the old one.
 */
package app.core

import androidx.compose.ui.Modifier

class LazyLayoutAnimateItemElement(
    @JvmField val fadeInSpec: DurationSpec,
    @JvmField val placementSpec: DurationSpec,
    @JvmField val fadeOutSpec: DurationSpec
) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

    override fun create(): Modifier.Node {
        val f = ValueNode()
        f.leading = fadeInSpec
        f.trailing = placementSpec
        f.content = fadeOutSpec
        return f
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            if (other !is LazyLayoutAnimateItemElement) {
                false
            } else {
                val e = other
                fadeInSpec == e.fadeInSpec && placementSpec == e.placementSpec && fadeOutSpec == e.fadeOutSpec
            }
        }
    }

    /**
     * The hash is built with factor 31 in field order and uses only the fields that equals
     * compares.
     */
    override fun hashCode() = ((fadeInSpec.hashCode() * 31 + placementSpec.hashCode()) * 31) + fadeOutSpec.hashCode()

    override fun toString() = "LazyLayoutAnimateItemElement(fadeInSpec=$fadeInSpec, placementSpec=$placementSpec, fadeOutSpec=$fadeOutSpec)"

    override fun update(node: Modifier.Node) {
        // The cast assumes the node was made by create, so it must be a ValueNode.
        val f = node as ValueNode
        f.leading = fadeInSpec
        f.trailing = placementSpec
        f.content = fadeOutSpec
    }
}
