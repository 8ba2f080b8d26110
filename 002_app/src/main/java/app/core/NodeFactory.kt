/*
 * Describes a DirectionalLayoutNode for Compose's modifier system. create builds a fresh node from
 * the eight captured values, and update copies them onto an existing node. equals and hashCode let
 * Compose decide whether an element has changed.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation

import androidx.compose.ui.Modifier

internal class NodeFactory(
    val primaryInput: InputSource?,
    val density: OffsetClamper?,
    val contentAlignment: FloatSampler?,
    val padding: ChannelHandler?,
    val orientation: Orientation,
    val pane: NestedScrollHandler,
    val hasBorder: Boolean,
    val useSecondary: Boolean
) : androidx.compose.ui.node.ModifierNodeElement<Modifier.Node>() {

    override fun create() = DirectionalLayoutNode().also { n ->
        n.pane = pane
        n.orientation = orientation
        n.hasBorder = hasBorder
        n.contentAlignment = contentAlignment
        n.padding = padding
        n.density = density
        n.useSecondary = useSecondary
        n.primaryInput = primaryInput
    }

    /**
     * Compose calls this when a new element is not equal to the previous one, so the existing node
     * keeps its state and only receives the new values.
     */
    override fun update(node: Modifier.Node) {
        (node as DirectionalLayoutNode).updateFrom(primaryInput, density, contentAlignment, padding, orientation, pane, useSecondary, hasBorder)
    }

    /**
     * Must stay consistent with equals: each field compared there is folded in with the usual 31
     * multiplier, with nulls counting as 0.
     */
    override fun hashCode(): Int {
        var result = pane.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + hasBorder.hashCode()
        // a constant false value also takes part in the hash
        result = 31 * result + false.hashCode()
        result = 31 * result + (contentAlignment?.hashCode() ?: 0)
        result = 31 * result + (padding?.hashCode() ?: 0)
        result = 31 * result + (density?.hashCode() ?: 0)
        result = 31 * result + useSecondary.hashCode()
        result = 31 * result + (primaryInput?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires exactly the same class, so subclasses never compare equal.
     */
    override fun equals(other: Any?) = if (this === other) true else
        if (other?.javaClass != javaClass) false else {
            val fp = other as NodeFactory

            // Fields are checked in turn and the first mismatch returns false; only when all of
            // them match does the final primaryInput check decide.
            when {
                pane != fp.pane -> false
                // Orientation is an enum, so comparing by identity gives the same result as
                // comparing by value.
                orientation !== fp.orientation -> false
                hasBorder != fp.hasBorder -> false
                contentAlignment != fp.contentAlignment -> false
                padding != fp.padding -> false
                density != fp.density -> false
                useSecondary != fp.useSecondary -> false
                primaryInput == fp.primaryInput -> true
                else -> false
            }
        }
}
