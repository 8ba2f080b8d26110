/*
 * Singleton Compose modifier element whose create builds a FocusTarget node; equality is identity
 * only, and update makes no change to an existing node.
 */
package app.core

import androidx.compose.ui.Modifier

object AlarmDetailsStateFactory : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

    override fun create(): Modifier.Node {
        return FocusTarget(0, null, 15)
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return 1739042953
    }

    override fun update(node: Modifier.Node) {
        val currentNode = node as FocusTarget
    }
}
