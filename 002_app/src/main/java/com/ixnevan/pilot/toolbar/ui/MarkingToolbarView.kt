/*
 * Lays out the marking toolbar's buttons in a vertical column on top of BaseToolbarView. Each
 * button is inflated from its own layout and bound to its view model. The first and last buttons'
 * frames get rounded top and bottom backgrounds.
 */
package com.ixnevan.pilot.toolbar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import common.BaseToolbarView
import common.R
import common.ResourcesHelper
import common.ToolbarItem
import common.ToolbarItemViewModel
import common.firstItem
import common.lastItem

class MarkingToolbarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseToolbarView(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    override fun createItemView(
        viewModel: ToolbarItemViewModel,
        isExpanded: Boolean,
        layoutInflater: LayoutInflater
    ): ToolbarItem {
        // Inflated with attachToRoot false, so the inflater does not add it to this view. The cast
        // fails if the layout's root is not a MarkingToolbarItemView. isExpanded is not used here.
        val itemView = layoutInflater.inflate(
            R.layout.marking_toolbar_button_item,
            this, false
        ) as MarkingToolbarItemView
        itemView.onBind(viewModel)
        return itemView
    }

    override fun reset() {
        // ignore
    }

    override fun applyBackgrounds() {
        // Only the first and last items' button_frame_layout change. Each ?. step skips the
        // assignment when it yields null. If firstItem and lastItem give the same item, the bottom
        // drawable, set second, replaces the top one.
        firstItem(toolbarItemViews)?.view
            ?.findViewById<FrameLayout>(R.id.button_frame_layout)?.background =
            ResourcesHelper.getDrawable(
                resources,
                R.drawable.marking_toolbar_background_rounded_top,
                null
            )
        lastItem(toolbarItemViews)?.view
            ?.findViewById<FrameLayout>(R.id.button_frame_layout)?.background =
            ResourcesHelper.getDrawable(
                resources,
                R.drawable.marking_toolbar_background_rounded_bottom,
                null
            )
    }
}
