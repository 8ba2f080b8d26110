/*
 * Modifier element for a switch. create builds a SwitchNode from all the parameters plus the
 * checked flag. update sets checked and invalidates the node's owner only when checked actually
 * changed, then passes everything else to applyParameters. equals and hashCode cover all seven
 * constructor values, so a difference in any one of them leads to update.
 */
package app.core

import androidx.compose.ui.Modifier
import kotlin.Unit

internal class SwitchElement(
    val checked: Boolean,
    val interactionSource: ChannelHandler?,
    val colors: SwitchColors?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val shape: ToggleColorSpec?,
    val onClick: Function0<Unit>,
) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

    override fun create(): Modifier.Node =
        SwitchNode(interactionSource, colors, enabled, readOnly, null, shape, onClick).also { it.checked = checked }

    override fun update(node: Modifier.Node) {
        val n = node as SwitchNode
        val isCheckedChanged = n.checked != checked
        if (isCheckedChanged) {
            n.checked = checked
            // Invalidation is limited to a real change of checked, so an unchanged switch is not
            // invalidated on every update.
            ComposeUtils3.ownerOf(n).invalidate()
        }
        // The fifth argument is null here, as it is in create.
        n.applyParameters(interactionSource, colors, enabled, readOnly, null, shape, onClick)
    }

    override fun hashCode(): Int {
        var result = checked.hashCode() * 31
        result = (result + (interactionSource?.hashCode() ?: 0)) * 31
        result = HashCodes.mix(HashCodes.mix((result + (colors?.hashCode() ?: 0)) * 31, 31, enabled), 31, readOnly)
        // shape contributes its value rather than its hashCode, and a null shape counts as 0.
        result = (result + (shape?.value ?: 0)) * 31
        return onClick.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SwitchElement

        if (checked != other.checked) return false
        if (interactionSource != other.interactionSource) return false
        if (colors != other.colors) return false
        if (enabled != other.enabled) return false
        if (readOnly != other.readOnly) return false
        if (shape != other.shape) return false
        // onClick is compared by identity, so a new lambda instance makes the elements unequal and
        // triggers update.
        if (onClick !== other.onClick) return false

        return true
    }
}
