/*
 * Compose modifier element that copies its four values onto a RangeSliderMeasurePolicy node.
 * create builds a new node with them, and update rewrites the same four fields on an existing
 * node. Because this is a data class, equality over all four values decides whether Compose needs
 * to call update.
 */
package app.core

import androidx.compose.ui.Modifier

/**
 * Element that creates and updates the tab indicator node.
 */
data class TabIndicatorModifier(
    val tabPositionsState: ValueState<*>,
    val selectedTabIndex: Int,
    val followContentSize: Boolean,
    val animationSpec: DurationSpec,
) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

    override fun create(): Modifier.Node {
        val node = RangeSliderMeasurePolicy()
        node.rangeState = tabPositionsState
        node.activeIndex = selectedTabIndex
        node.isSelectedEnd = followContentSize
        node.trackInfo = animationSpec
        return node
    }

    override fun update(node: Modifier.Node) {
        (node as RangeSliderMeasurePolicy).let {
            it.rangeState = tabPositionsState
            it.activeIndex = selectedTabIndex
            it.isSelectedEnd = followContentSize
            it.trackInfo = animationSpec
        }
    }
}
