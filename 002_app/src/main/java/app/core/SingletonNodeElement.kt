/*
 * Stateless singleton Compose modifier element that creates a StyleModifierNode. Identity equality
 * means Compose always reuses the node and skips update, which is empty anyway.
 */
package app.core

import androidx.compose.ui.Modifier

object SingletonNodeElement : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {
    override fun create(): Modifier.Node { return StyleModifierNode() }

    override fun update(node: Modifier.Node) {}

    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = System.identityHashCode(this)
}
