/*
 * A Compose modifier element that builds a Presenter from four collaborators. When the element
 * changes, it rewires the existing Presenter instead of making a new one. equals compares the four
 * by identity, so update runs only when at least one instance differs.
 */
package app.core

internal class AvatarNodeFactory(
    val stateHolder: ToolbarRequester,
    val source: SessionStartAction2,
    val dispatcher: ToolbarState,
    val handler: ComposeOwner,
) : androidx.compose.ui.node.ModifierNodeElement<Presenter>() {

    override fun create(): Presenter {
        return Presenter(stateHolder, source, dispatcher, handler)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AvatarNodeFactory) {
            return false
        }
        return stateHolder === other.stateHolder && source === other.source &&
            dispatcher === other.dispatcher && handler === other.handler
    }

    override fun hashCode(): Int {
        var result = stateHolder.hashCode()
        result = result * 31 + source.hashCode()
        result = result * 31 + dispatcher.hashCode()
        return result * 31 + handler.hashCode()
    }

    override fun update(node: Presenter) {
        // Clears the old requester's back-link first, then links the new requester and node to
        // each other. The requester's attach state is set from node.attached.
        node.requester.node = null
        val requester = stateHolder
        node.requester = requester
        requester.node = node
        requester.state = if (node.attached) ToolbarAttachState.Attached else ToolbarAttachState.Detached

        node.step = source
        node.target = dispatcher
        node.handler = handler
    }
}
