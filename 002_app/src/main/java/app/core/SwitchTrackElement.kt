/*
 * Modifier element whose node holds a track callback and delegates to a child node carrying a
 * NodeAction. update only swaps the callback, and equality compares it by identity.
 */
package app.core

import androidx.compose.ui.Modifier

internal class SwitchTrackElement(val state: TrackCallback) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {
    override fun create(): Modifier.Node {
        return TrackNode().also {
            it.callback = this.state
            val action = NodeAction(it, 5)
            it.delegate(DelegateNode().also { child ->
                child.action = action
            })
        }
    }

    override fun update(node: Modifier.Node) {
        (node as TrackNode).callback = state
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchTrackElement) return false
        // Identity, not equals, so any new callback instance counts as a change and triggers
        // update.
        return this.state === other.state
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }
}
