package com.ixnevan.remotecontrolviewlib.preferences

import android.content.Context
import android.util.AttributeSet

import com.ixnevan.teamviewer.market.mobile.R

import shared.ChangeResolutionViewModel
import app.core.DialogButton
import shared.DialogButtonEvent
import shared.DialogButtonListener
import shared.DialogManager
import shared.FunctionObserver
import shared.PreferenceAction
import shared.PreferenceDialogListener
import shared.ViewModelRegistryHolder
import shared.dialogManager
import shared.getLifecycleOwner

class TVChangeResolutionPreference : ViewModelStoreOwnerPreference {

    /**
     * The registry must be set before construction, or requireNotNull throws an
     * IllegalArgumentException.
     */
    private val viewModel: ChangeResolutionViewModel =
        requireNotNull(ViewModelRegistryHolder.registry).getChangeResolutionViewModel(this)

    private val resolutionListener: DialogButtonListener = PreferenceDialogListener(this, 10)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onAttached() {
        super.onAttached()

        context.getLifecycleOwner()?.also {
            viewModel.getResolutionState().observe(it, FunctionObserver(PreferenceAction(this, 23), 12))
        }
    }

    override fun onClick() {
        // When the view model returns null, no dialog is shown.
        viewModel.createResolutionDialog()?.also {
            // Title and button texts are set before show so the dialog opens with them.
            it.titleResId = R.string.tv_resolution
            it.positiveButtonResId = R.string.tv_ok
            it.negativeButtonResId = R.string.tv_cancel
            val manager = dialogManager
            // The positive-button listener is registered only when a dialog manager exists.
            // Without one, the dialog is still shown but has no registered listener.
            if (manager != null) {
                val data = DialogButtonEvent(it, DialogButton.Positive)
                DialogManager.registerListener(resolutionListener, data)
            }
            manager?.addDialog(it)
            it.show()
        }
    }
}
