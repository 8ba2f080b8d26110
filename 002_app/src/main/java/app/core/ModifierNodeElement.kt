/*
 * Compose element that builds and refreshes a ModifierNodeImpl from a scroll state, an
 * orientation, two flags and an optional alignment. The node's first three slots are always left
 * null.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation

internal class ModifierNodeElement(
    val state: NestedScrollHandler,
    val shape: Orientation,
    val enabled: Boolean,
    val inverted: Boolean,
    val alignment: AlignmentSpec?) : androidx.compose.ui.node.ModifierNodeElement<ModifierNodeImpl>() {

    override fun create(): ModifierNodeImpl = ModifierNodeImpl(
        setupPhase = null,
        retryCallback = null,
        playbackController = null,
        dataRefresher = alignment,
        orientation = shape,
        coroutineScope = state,
        bookmarkableStateHolder = enabled,
        switchVideoController = inverted
    )

    /**
     * Orientation is compared by reference, which for enum constants matches value equality.
     * Alignment uses equals and matches when both are null.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ModifierNodeElement -> false
        state != other.state -> false
        this.shape !== other.shape -> false
        this.enabled != other.enabled -> false
        this.inverted != other.inverted -> false
        this.alignment != other.alignment -> false
        else -> true
    }

    // steps of 961 (31 * 31) fold in a zero hash between fields
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + shape.hashCode()
        result = 961 * result + enabled.hashCode()
        result = 31 * result + inverted.hashCode()
        result = 961 * result + (alignment?.hashCode() ?: 0)
        // The final multiply by 31 folds in one more zero-hash slot after alignment.
        return 31 * result
    }

    override fun update(node: ModifierNodeImpl) {
        // Passes the same values in the same slot order as create, so a reused node ends up
        // configured like a freshly created one.
        node.update(
            null,
            null,
            null,
            alignment,
            shape,
            state,
            enabled,
            inverted)
    }
}
