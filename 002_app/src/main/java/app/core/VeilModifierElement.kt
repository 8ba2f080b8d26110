/*
 * Compose element that configures a SeekPositionUpdater with the veil animation, the enter and
 * exit styles and the transform state. It also compares elements to decide when that node must be
 * refreshed. The transition takes part in equality and hashing but is never handed to the node.
 */
package app.core

internal class VeilModifierElement(
    val transition: TransitionSpec<*>,
    val veilAnimation: VeilAnimationSpec,
    val enter: StyleHolder,
    val exit: StyleSource,
    val mutableTransformState: GestureState) : androidx.compose.ui.node.ModifierNodeElement<SeekPositionUpdater>() {
    override fun create(): SeekPositionUpdater {
        return SeekPositionUpdater().apply {
            timeSource = veilAnimation
            trackInfo = enter
            renderState = exit
            playbackState = mutableTransformState
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VeilModifierElement) return false

        // transition and mutableTransformState compare by reference, while the animation spec and
        // the styles compare with equals.
        if (transition !== other.transition) return false
        if (veilAnimation != other.veilAnimation) return false
        if (enter != other.enter) return false
        if (exit != other.exit) return false
        return mutableTransformState === other.mutableTransformState
    }

    override fun hashCode(): Int {
        var result = transition.hashCode()
        result = 31 * result + veilAnimation.hashCode()
        // enter and exit hash through their value, so styles that are equal must also have equal
        // values to keep hashCode consistent with equals.
        result = 31 * result + (enter.value.hashCode())
        result = 31 * result + (exit.value.hashCode())
        result = 31 * result + (mutableTransformState.hashCode())
        return result
    }

    override fun toString(): String =
        "VeilModifierElement(transition=$transition, veilAnimation=$veilAnimation, enter=$enter, exit=$exit, " +
            "mutableTransformState=$mutableTransformState)"

    override fun update(node: SeekPositionUpdater) {
        node.apply {
            timeSource = veilAnimation
            trackInfo = enter
            renderState = exit
            playbackState = mutableTransformState
        }
    }
}
