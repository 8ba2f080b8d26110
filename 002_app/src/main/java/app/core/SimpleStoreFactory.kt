/*
 * A singleton Compose modifier element that creates a FocusStateObserverNode; identity equality
 * and a fixed hash make every use compare equal, and update leaves the node unchanged.
 */
package app.core

import androidx.compose.ui.Modifier

internal object SimpleStoreFactory : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

    override fun create(): Modifier.Node {
        return FocusStateObserverNode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        return 0x3CC196F4
    }

    override fun update(node: Modifier.Node) {
        (node as FocusStateObserverNode)
    }
}
