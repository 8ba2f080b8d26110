/*
 * Creates a ContentNode from a modifier and content function, and refreshes it with them, always
 * setting its orientation to vertical. Compose calls create for a new node and update when the
 * element changes, with equals and hashCode deciding whether the element changed. Only a changed
 * modifier clears the node's cache and invalidates it.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation

import kotlin.jvm.functions.Function2

/**
 * Node element that creates and updates a [ContentNode] with vertical orientation.
 */
private class ContentNodeElement<T : Any?>(
    private val modifier: Modifier3,
    private val content: Function2<Any?, Any?, Any?>
) : androidx.compose.ui.node.ModifierNodeElement<ContentNode<T>>() {
    override fun create(): ContentNode<T> {
        val v = ContentNode<T>()
        v.modifier = modifier
        v.content = content
        v.orientation = Orientation.Vertical
        return v
    }

    override fun update(node: ContentNode<T>) {
        // The comparison must run before the modifier is reassigned, because afterwards the two
        // values always match and invalidation would never happen.
        val updateDrawNode = node.modifier != this@ContentNodeElement.modifier
        node.modifier = modifier
        node.content = content
        node.orientation = Orientation.Vertical
        if (updateDrawNode) {
            node.isCacheValid = false
            ComposeUtils3.nodeOf(node).invalidate()
        }
    }

    override fun hashCode(): Int {
         var r = modifier.hashCode() * 31 + content.hashCode()
         return r * 31 + Orientation.Vertical.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentNodeElement<*>) return false

        return modifier == other.modifier && content === other.content
    }
}
