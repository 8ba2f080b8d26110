/*
 * Modifier element for a toggle switch. create builds a ToggleSwitchNode from the checked state,
 * interaction source, flags, colors and callback, and update pushes new values into an existing
 * node. Equality compares the callback by identity and every other field by value, so a new lambda
 * instance makes the element differ.
 */
package app.core

import kotlin.Unit

internal class ToggleStateElement(
    val checked: Boolean,
    val interactionSource: ChannelHandler?,
    val enabled: Boolean,
    val active: Boolean,
    val colors: ToggleColorSpec,
    val onCheckedChange: (Boolean) -> Unit,
) : androidx.compose.ui.node.ModifierNodeElement<ToggleSwitchNode>() {
    override fun create(): ToggleSwitchNode {
        return ToggleSwitchNode(
            checked = checked,
            interactionSource = interactionSource,
            enabled = enabled,
            active = active,
            colors = colors,
            onCheckedChange = onCheckedChange,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ToggleStateElement
        return checked == other.checked &&
            interactionSource == other.interactionSource &&
            enabled == other.enabled &&
            active == other.active &&
            colors == other.colors &&
            onCheckedChange === other.onCheckedChange
    }

    override fun hashCode(): Int {
        var result = checked.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        // Two factors of 31: the slot between the interaction source and enabled stays 0
        result = 31 * 31 * result + enabled.hashCode()
        result = 31 * result + active.hashCode()
        result = 31 * result + colors.value.hashCode()
        result = 31 * result + onCheckedChange.hashCode()
        return result
    }

    override fun update(node: ToggleSwitchNode) {
        // Only a changed checked value invalidates the layout node.
        if (node.checked != checked) {
            node.checked = checked
            ComposeUtils4.requireLayoutNode(node).invalidate()
        }
        // The callback is replaced on every update, changed or not, before requestUpdate passes
        // the remaining values along with the node's existing clickAction.
        node.onCheckedChange = onCheckedChange
        // The node's clickAction reads the current checked value and callback on each click.
        node.requestUpdate(
            interactionSource,
            null,
            enabled,
            active,
            null,
            colors,
            node.clickAction,
        )
    }
}
