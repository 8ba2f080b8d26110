package com.ixnevan.remotecontrolviewlib.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.fragment.app.FragmentActivity
import app.core.ChoiceListDialogFragment
import app.core.DialogButton
import app.core.DialogButtonRegistry
import app.core.DialogListener
import app.core.LocationPoint
import app.core.TvDialogFragment
import app.core.SessionQualityBinding
import app.core.AppComponents

class TVSessionQualityPreference : ViewModelStoreOwnerPreference {

    /**
     * Initializers and init blocks run in textual order, so this must stay above the init block
     * that reads it. Construction throws if no holder is registered.
     */
    val viewModel: SessionQualityBinding =
        (AppComponents.component ?: throw IllegalArgumentException("Required value was null."))
            .getSessionQualityViewModel(this)

    /**
     * The positive button hands the picked entry to the view model; a null selection reaches it as
     * the text "null" (the merged dialog listener's default kind, ViewModelActionRunner, written
     * here as a lambda).
     */
    val qualityListener: DialogListener = DialogListener { event ->
        if (event is ChoiceListDialogFragment<*>) {
            viewModel.onOptionSelected(event.selectedValue.toString())
        }
    }

    override fun onClick() {
        // The context must be a FragmentActivity, or this cast throws.
        viewModel.showQualityDialog(context as FragmentActivity) { quality ->
            title = QualityFieldItem.toText(context, quality)
            // The positive-button listener is registered as TVChangeResolutionPreference registers
            // its own: only when a dialog manager exists.
            val dialog = quality as TvDialogFragment
            val manager: DialogButtonRegistry? = DialogButtonRegistry.shared
            if (manager != null) {
                DialogButtonRegistry.submit(qualityListener, LocationPoint(dialog, DialogButton.Positive))
            }
            manager?.submitNegative(dialog)
        }
    }

    fun observeQuality() {
        // The context must be a LifecycleOwner, or this cast throws at construction.
        viewModel.qualityState.observe(context as LifecycleOwner, Observer<Any?> { quality ->
            title = QualityFieldItem.toText(context, quality)
        })
    }

    init {
        observeQuality()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

}
