/*
 * Lays out the session toolbar's buttons in a horizontal row. Each button is inflated and bound to
 * its view model. When no description is set, the toolbar takes its content description from the
 * first session item it builds. While bound, each session item's speechDescription LiveData
 * updates the button's text label and its image's content description.
 */
package com.ixnevan.pilot.toolbar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import common.BaseToolbarView
import common.R
import common.SessionItemViewModel
import common.ToolbarItem
import common.ToolbarItemViewModel

class SessionToolbarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseToolbarView(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    override fun createItemView(
        viewModel: ToolbarItemViewModel,
        isExpanded: Boolean,
        layoutInflater: LayoutInflater
    ): ToolbarItem {
        val itemView = layoutInflater.inflate(
            R.layout.session_toolbar_button_item,
            this, false
        ) as SessionToolbarItemView
        itemView.onBind(viewModel)

        // Only an unset description is filled, so the first SessionItemViewModel built here sets
        // it and later ones leave it. A description already set on the view is kept.
        if (contentDescription == null && viewModel is SessionItemViewModel) {
            contentDescription = viewModel.speechDescriptor.defaultDescription()
        }

        return itemView
    }

    override fun bindItem(
        toolbarItem: ToolbarItem,
        itemViewModel: ToolbarItemViewModel,
        toolbarExpanded: LiveData<Boolean>,
        lifecycleOwner: LifecycleOwner
    ) {
        super.bindItem(toolbarItem, itemViewModel, toolbarExpanded, lifecycleOwner)

        if (itemViewModel is SessionItemViewModel) {
            // The observer is tied to lifecycleOwner. Each emitted value is used as a string
            // resource id: it is set directly as the label text, and it is resolved through
            // resources.getString before being passed to speechDescriptor.describe for the image.
            itemViewModel.speechDescription.observe(lifecycleOwner, Observer {
                toolbarItem.view.findViewById<TextView>(R.id.textDescription).setText(it)
                toolbarItem.view.findViewById<View>(R.id.sessionToolbarButtonImageView).contentDescription =
                    itemViewModel.speechDescriptor.describe(resources.getString(it))
            })
        }
    }

    override fun reset() {
        // ignore
    }

    override fun applyBackgrounds() {
        // ignore
    }
}
