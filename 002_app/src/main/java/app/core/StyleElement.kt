/*
 * Compose modifier element for StyleOuterNode that pushes a new style and state into an existing
 * node on update. A changed state also invalidates the matching inner node's coordinator, and a
 * missing inner node is reported as an illegal state. Hashing uses only style, which stays
 * consistent with equals because equal elements have equal styles.
 */
package app.core

import androidx.compose.ui.Modifier

class StyleElement(val styleState: StreamState?, val style: StyleDefinition) :
      androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

   override fun create(): Modifier.Node {
        return StyleOuterNode(styleState = styleState, style = style)
    }

    override fun update(node: Modifier.Node) {
        val selectedTabIndex = node as StyleOuterNode
        selectedTabIndex.style = style
        // Refreshes without animation every time update runs, even if the style did not change.
        selectedTabIndex.refreshStyle(animate = false)

        // A null styleState is replaced by a new StreamState(null), so the node never holds null.
        // Whether this counts as a change depends on how StreamState compares.
        val style = styleState ?: StreamState(null)
        if (selectedTabIndex.styleState != style) {
            selectedTabIndex.styleState = style
            // A second refresh picks up the new state on top of the style refresh above.
            selectedTabIndex.refreshStyle(animate = false)

            val innerNode = node.innerNode
            if (innerNode != null) {
                // Flag 2 selects which coordinator of the inner node is invalidated. The return
                // skips the illegal-state report.
                getCoordinatorWithFlags(innerNode, 2).invalidate()
                return
            }
            IllegalStateReporter.throwIllegalState("StyleOuterNode with no corresponding StyleInnerNode")
        }
    }


    override fun toString(): String {
        return "StyleElement(styleState=$styleState, style=$style)"
    }

    override fun hashCode(): Int {
        return style.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return if (other is StyleElement && other.style == style && other.styleState == styleState) {
                true
            } else false
        }
        return true
    }
}
