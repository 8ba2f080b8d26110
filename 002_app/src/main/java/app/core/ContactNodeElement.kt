/*
 * Modifier element that builds a LazyListMeasure node from a list state, a prefetch state and an
 * orientation, and on recomposition copies the same three values onto the existing node. Its
 * equals and hashCode let the framework decide whether a node can be reused or needs updating.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation

import androidx.compose.ui.Modifier

internal class ContactNodeElement(val key: LazyListState, val source: PrefetchState, val mode: Orientation) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

    override fun create(): Modifier.Node = LazyListMeasure().also { scope ->
        scope.state = key
        scope.itemProvider = source
        scope.orientation = mode
    }

    /**
     * Reassigns all three fields whether or not they changed. The cast assumes the node was made
     * by create.
     */
    override fun update(node: Modifier.Node) {
        (node as LazyListMeasure).also { node ->
            node.state = key
            node.itemProvider = source
            node.orientation = mode
        }
    }

    override fun hashCode(): Int {
        var result = key.hashCode() * 31
        result = HashCodes.mix((source.hashCode() + result) * 31, 31, false)
        return mode.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactNodeElement) return false

        if (key != other.key) return false
        if (source != other.source) return false
        if (mode !== other.mode) return false

        return true
    }
}
