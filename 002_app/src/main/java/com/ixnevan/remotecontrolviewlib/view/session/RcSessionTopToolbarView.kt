/*
 * Builds a row of icon buttons, one per page item from a toolbar view model, and keeps the row in
 * step with that model through LiveData. setup must run first: it stores the view model, inflates
 * and binds one button per item, then observes the model's expand and visible state. Each button
 * follows its item's icon, text, enabled, selected and visibility LiveData, and a tap calls the
 * item's click action. expand and collapse start a slide animation on this view and then tell the
 * view model to change state.
 */
package com.ixnevan.remotecontrolviewlib.view.session

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.ixnevan.libs.materialtoolbar.IToolbarItem
import com.ixnevan.remotecontrolviewlib.R
import common.ToolbarItem
import common.ToolbarViewModel

class RcSessionTopToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * One 200 ms slide transition is shared by expand and collapse, so both animate the same way.
     */
    private val transition: Transition = Slide().setDuration(200)

    /**
     * Set only by setup, so calling expand or collapse before setup throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbarViewModel: ToolbarViewModel<ToolbarItem>

    fun setup(toolbarViewModel: ToolbarViewModel<ToolbarItem>, layoutInflater: LayoutInflater, lifecycleOwner: LifecycleOwner) {
        this.toolbarViewModel = toolbarViewModel
        toolbarViewModel.pages().forEach {
            val imageView = createButton(layoutInflater).imageView
            // Passing shouldExpand makes a visible item show only while the toolbar is expanded.
            bindItem(imageView, it, toolbarViewModel.shouldExpand, lifecycleOwner)
            addView(imageView)
        }
        observeViewModel(toolbarViewModel, lifecycleOwner)
    }

    fun expand() {
        // beginDelayedTransition must run before the state change so the layout changes that
        // follow under this view are animated.
        TransitionManager.beginDelayedTransition(this, transition)
        toolbarViewModel.expand()
    }

    fun collapse() {
        TransitionManager.beginDelayedTransition(this, transition)
        toolbarViewModel.collapse()
    }

    fun observeViewModel(viewModel: ToolbarViewModel<ToolbarItem>, owner: LifecycleOwner) {

        viewModel.shouldExpand.observe(owner, Observer {
            if (it) expand() else collapse()
        })
        viewModel.visible.observe(owner, Observer {
            // INVISIBLE rather than GONE keeps the toolbar's space in the parent layout while it
            // is hidden.
            visibility = if (it) View.VISIBLE else View.INVISIBLE
        })
    }

    fun bindItem(
        view: ImageView,
        item: ToolbarItem,
        data: LiveData<Boolean>,
        owner: LifecycleOwner
    ) {
        item.icon.observe(owner, IconObserver(view))
        // The observer is given the expand LiveData itself, so it reads the current expand value
        // each time this item's visibility changes.
        item.visibility.observe(owner, VisibilityObserver(data, view))
        item.enabled.observe(owner, EnabledObserver(view))
        item.selected.observe(owner, SelectedObserver(view))
        view.setOnClickListener(ItemClickListener(item))
        item.text.observe(owner, TextObserver(view))
    }

    fun createButton(inflater: LayoutInflater): IToolbarItem {
        // attachToRoot false returns the button itself for setup to add, and the cast fails unless
        // the layout root implements IToolbarItem.
        return inflater.inflate(R.layout.view_rcsession_toolbar_top_button, this, false) as IToolbarItem
    }
}
