/*
 * Modifier element that gives each PollingStateNode a ChannelHandler source, and compares elements
 * by that source alone.
 */
package app.core

private class SessionElement(val source: ChannelHandler) :
    androidx.compose.ui.node.ModifierNodeElement<PollingStateNode>() {

    override fun create(): PollingStateNode {
        val node = PollingStateNode()
        node.source = source
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionElement) return false
        if (other.source != source) return false
        return true
    }

    override fun hashCode(): Int = source.hashCode() * 31

    override fun update(node: PollingStateNode) {
        // Pending work is dispatched before the swap, so it goes out under the old source.
        if (node.source != source) {
            node.dispatchPending()
            node.source = source
        }
    }
}
