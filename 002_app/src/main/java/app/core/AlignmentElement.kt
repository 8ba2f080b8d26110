/*
 * A Compose modifier element that builds an AlignmentNode carrying an Alignment3. When a
 * recomposed element is not equal to the old one, its alignment is pushed into the existing node.
 * Equality and hash both come from the alignment alone.
 */
package app.core

import androidx.compose.ui.Modifier

internal class AlignmentElement(val alignment: Alignment3) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {
    override fun create(): Modifier.Node =
        AlignmentNode().also { it.alignment = alignment }

    override fun equals(other: Any?): Boolean =
        (this === other) || (other is AlignmentElement && other.alignment == alignment)

    override fun hashCode(): Int = alignment.hashCode()

    override fun update(node: Modifier.Node) {
        (node as AlignmentNode).apply {
            val prev = alignment
            val m = this@AlignmentElement.alignment
            // An equal alignment leaves the node untouched. Only a differing value is stored,
            // followed by a call to invalidate().
            if (m != prev) {
                alignment = m
                invalidate()
            }
        }
    }
}
