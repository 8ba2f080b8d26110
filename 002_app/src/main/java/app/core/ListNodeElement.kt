/*
 * Compose modifier element that creates a ListNode holding the given model. Equality and hashing
 * use only the model, so Compose calls update, which copies the model into the existing node, just
 * when the models differ.
 */
package app.core

import app.core.ii5

internal class ListNodeElement(
    private val model: ii5,
    dispatcher: ActionDispatcher2
) : androidx.compose.ui.node.ModifierNodeElement<ListNode>() {

    override fun create(): ListNode {
        val listNode = ListNode()
        listNode.model = model
        return listNode
    }

    override fun equals(other: Any?): Boolean {
        val element = other as? ListNodeElement
        if (element == null) {
            return false
        }
        return model == element.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun update(node: ListNode) {
        node.model = model
    }
}
