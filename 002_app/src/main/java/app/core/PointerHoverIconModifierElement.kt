/*
 * A Compose modifier element that attaches a PointerHoverIconModifier for icon and changes that
 * icon in place on update. Equality compares only icon, while hashCode and toString also include a
 * fixed false override flag.
 */
package app.core

import androidx.compose.ui.Modifier

public class PointerHoverIconModifierElement(
    public val icon: PointerIcon,
) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

    override fun create(): Modifier.Node {
        val node = PointerHoverIconModifier(icon, null)
        return node
    }

    override fun update(node: Modifier.Node) {
        val hoverNode = node as PointerHoverIconModifier
        // An unchanged icon causes no work. A changed icon is stored, but refreshIcon runs only
        // while pointerInBounds is true.
        if (hoverNode.icon != icon) {
            hoverNode.icon = icon
            if (hoverNode.pointerInBounds) {
                hoverNode.refreshIcon()
            }
        }
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        // The constant false term still gives equal hashes for equal icons, which matches equals.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? PointerHoverIconModifierElement ?: return false
        return icon == otherModifier.icon
    }

    override fun toString(): String =
        "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
}
