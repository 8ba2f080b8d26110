/*
 * Modifier element for a switch thumb that creates and updates a NodeState holding the interaction
 * source, checked flag and animation spec. A change to checked forces a new measurement. Two
 * animatables are created in update only once their matching initial values stop being NaN.
 * Equality and hash cover the three constructor values, so Compose calls update only when one of
 * them differs.
 */
package app.core

import androidx.compose.ui.Modifier

internal class SwitchThumbElement(
    val interactionSource: ChannelHandler,
    val checked: Boolean,
    val animationSpec: DurationSpec,
) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {
    override fun create(): Modifier.Node =
        NodeState().also {
            it.interactionSource = interactionSource
            it.checked = checked
            it.animationSpec = animationSpec
            // NaN marks an initial position not yet known; update waits for a real value before
            // creating the matching animatable.
            it.initialPrimary = Float.NaN
            it.initialSecondary = Float.NaN
        }

    override fun update(node: Modifier.Node) {
        val state = node as NodeState
        state.interactionSource = interactionSource
        if (state.checked != checked) {
            // a changed checked state needs a new measurement
            NodeLookup.requireLayout(state).invalidateMeasurement()
        }
        state.checked = checked
        state.animationSpec = animationSpec
        // Created at most once: an existing animatable is kept, so a later initial value does not
        // reset it.
        if (state.secondaryAnimatable == null && !state.initialSecondary.isNaN()) {
            state.secondaryAnimatable = AnimatableFactory.create(state.initialSecondary)
        }
        if (state.primaryAnimatable == null && !state.initialPrimary.isNaN()) {
            state.primaryAnimatable = AnimatableFactory.create(state.initialPrimary)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchThumbElement) return false
        if (interactionSource != other.interactionSource) return false
        if (checked != other.checked) return false
        if (animationSpec != other.animationSpec) return false
        return true
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String {
        return (
            "ThumbElement(" +
                "interactionSource=$interactionSource, " +
                "checked=$checked, " +
                "animationSpec=$animationSpec" +
                ")"
        )
    }
}
