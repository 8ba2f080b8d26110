/*
 * Describes a Compose switch modifier: create builds a SwitchNode from the click handler,
 * interaction source, shape and enabled flag. When recomposition supplies an element that is not
 * equal to the previous one, update pushes these values into the existing node.
 */
package app.core

import kotlin.Unit

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

internal class SwitchNodeElement(
    private val onClick: () -> Unit,
    private val interactionSource: MutableInteractionSource,
    private val shape: Shape,
    private val enabled: Boolean,
) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {
    override fun create() =
        SwitchNode(
            onClick = onClick,
            interactionSource = interactionSource,
            shape = shape,
            enabled = enabled,
        )

    override fun update(node: Modifier.Node) {
        // The cast assumes the node passed in is one built by create.
        node as SwitchNode
        // The handler and interaction source are always overwritten, while shape and enabled
        // invalidate the delegate only when they change.
        node.onClick = onClick
        node.interactionSource = interactionSource

        // If the shape instance has changed, store it and invalidate
        if (node.shape !== shape) {
            node.shape = shape
            findDelegateNode(node).invalidate()
        }

        // If the enabled state has changed, notify the node and invalidate
        if (node.enabled != enabled) {
            node.enabled = enabled
            node.onEnabledChanged()
            findDelegateNode(node).invalidate()
        }
    }

    override fun hashCode(): Int {
        var result = onClick.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + enabled.hashCode()
        // The constant false term does not correspond to any field that equals compares, but equal
        // elements still hash alike.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchNodeElement) return false

        // onClick and shape compare by identity, so a new lambda instance makes the elements
        // unequal and leads to an update.
        return onClick === other.onClick &&
            interactionSource == other.interactionSource &&
            shape === other.shape &&
            enabled == other.enabled
    }
}
