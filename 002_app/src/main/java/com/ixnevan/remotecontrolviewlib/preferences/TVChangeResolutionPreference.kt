/*
 * A preference that shows the current resolution as its summary and, on click, opens a choice
 * dialog whose confirmed pick is sent to a resolution view model. The view model is fetched once
 * at construction. onAttached observes its state into applyResolution. onClick builds the dialog,
 * wires its buttons through DialogButtonRegistry and then shows it.
 */
package com.ixnevan.remotecontrolviewlib.preferences

import android.content.Context
import android.util.AttributeSet

import com.ixnevan.teamviewer.market.mobile.R

import com.ixnevan.pilotviewerlib.view.FunctionObserver

import app.core.AppComponents
import app.core.ChoiceListDialogFragment
import app.core.DialogButton
import app.core.DialogButtonRegistry
import app.core.DialogListener
import app.core.LocationPoint
import app.core.RenderTarget
import app.core.UiHelpers

class TVChangeResolutionPreference : ViewModelStoreOwnerPreference {

    /**
     * Construction throws IllegalArgumentException when AppComponents.component is not set.
     */
    private val viewModel: RenderTarget =
        requireNotNull(AppComponents.component).getResolutionViewModel(this)

    // The positive button hands the picked entry to the view model (the merged dialog listener's
    // kind 10, ViewModelActionRunner, written here as a lambda).
    private val resolutionListener: DialogListener = DialogListener { event ->
        if (event is ChoiceListDialogFragment<*>) {
            viewModel.dispatch(event.selectedValue)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onAttached() {
        super.onAttached()

        UiHelpers.findLifecycleOwner(context)?.also {
            // The state must hold a non-null String, because the cast throws for anything else.
            // With no lifecycle owner, the summary is never updated.
            viewModel.getState().observe(it, FunctionObserver { resolution -> applyResolution(resolution as String) })
        }
    }

    /**
     * Shows the current resolution's label (the merged observer action's kind 23, ActionHandler2,
     * calls this).
     */
    fun applyResolution(resolution: String) {
        summary = resolution
    }

    override fun onClick() {
        // A null tracker means no dialog is shown. Without the shared registry, the dialog is
        // still shown, but neither button is registered.
        viewModel.createTracker()?.also {
            it.headerId = R.string.tv_resolution
            it.positiveButtonId = R.string.tv_ok
            it.negativeButtonId = R.string.tv_cancel
            val manager: DialogButtonRegistry? = DialogButtonRegistry.shared
            if (manager != null) {
                val data = LocationPoint(it, DialogButton.Positive)
                DialogButtonRegistry.submit(resolutionListener, data)
            }
            manager?.submitNegative(it)
            it.show()
        }
    }
}
