/*
 * Compose padding element that rejects negative sides at construction. Both create and update copy
 * the four values into a PaddingModifierNode with rtlAware fixed to true.
 */
package app.core

import kotlin.jvm.functions.Function1

internal class PaddingNodeElement(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
    val inspectorInfo: Function1<*, *>
) : androidx.compose.ui.node.ModifierNodeElement<PaddingModifierNode>() {

    init {
        // Each side must be non-negative or NaN. For example, start = -1f throws and start = NaN
        // passes.
        if (!((start >= 0.0f || start.isNaN()) && (top >= 0.0f || top.isNaN()) &&
                (end >= 0.0f || end.isNaN()) && (bottom >= 0.0f || bottom.isNaN()))
        ) {
            PreconditionErrors.throwIllegalArgument("Padding must be non-negative")
        }
    }

    override fun equals(other: Any?): Boolean {
        val element = other as? PaddingNodeElement
        // inspectorInfo is ignored here and in hashCode.
        return element != null && DpValues.areEqual(start, element.start) && DpValues.areEqual(top, element.top) &&
            DpValues.areEqual(end, element.end) && DpValues.areEqual(bottom, element.bottom)
    }

    override fun create(): PaddingModifierNode {
        val node = PaddingModifierNode()
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtlAware = true
        return node
    }

    override fun hashCode(): Int {
        // Folds start, top, end and bottom in order through hashStep with factor 31, then adds the
        // hash of the constant rtlAware value true.
        return true.hashCode() + StringUtils2.hashStep(bottom, StringUtils2.hashStep(end, StringUtils2.hashStep(top, start.hashCode() * 31, 31), 31), 31)
    }

    override fun update(node: PaddingModifierNode) {
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtlAware = true
    }
}
