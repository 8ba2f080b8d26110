/*
 * A singleton Compose modifier element whose create() builds a ConfigStore node delegating to a
 * FocusTarget; equality is by identity and update only casts the node.
 */
package app.core

import androidx.compose.ui.Modifier

internal object ConfigStoreFactory : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

    override fun create(): Modifier.Node {
        return ConfigStore().apply {
            delegate(FocusTarget(0x2, null, 0xA))
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        return -1063782265
    }

    override fun update(node: Modifier.Node) {
        (node as ConfigStore)
    }
}
