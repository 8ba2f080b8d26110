package com.ixnevan.remotecontrolviewlib.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.fragment.app.FragmentActivity
import app.core.AppComponents
import app.core.ChoiceListDialogFragment
import app.core.DialogButton
import app.core.DialogButtonRegistry
import app.core.DialogListener
import app.core.LocationPoint
import app.core.SessionQualityBinding
import app.core.TvDialogFragment

class TVSessionQualityPreference : ViewModelStoreOwnerPreference {

    /**
     * Initializers and init blocks run in textual order, so this must stay above the init block
     * that reads it. Construction throws if no holder is registered.
     */
    val viewModel: SessionQualityBinding =
        (AppComponents.component ?: throw IllegalArgumentException("Required value was null."))
            .getSessionQualityViewModel(this)

    /**
     * The quality dialog's positive button: the picked option goes to the view model (the merged
     * dialog listener's default kind, ViewModelActionRunner, whose target is this preference).
     */
    val qualityListener: DialogListener = DialogListener { event ->
        if (event is ChoiceListDialogFragment<*>) {
            // A null selection reaches the view model as the text "null".
            viewModel.onOptionSelected(event.selectedValue.toString())
        }
    }

    override fun onClick() {
        // The context must implement FragmentActivity, or this cast throws.
        // The view model hands its dialog to this callback before showing it.
        viewModel.showQualityDialog(context as FragmentActivity) { dialog ->
            val manager: DialogButtonRegistry? = DialogButtonRegistry.shared
            if (manager != null) {
                DialogButtonRegistry.submit(qualityListener, LocationPoint(dialog as TvDialogFragment, DialogButton.Positive))
            }
            manager?.submitNegative(dialog as TvDialogFragment)
        }
    }

    fun observeQuality() {
        // The context must be a LifecycleOwner, or this cast throws at construction.
        viewModel.getQualityState().observe(context as LifecycleOwner, Observer<Any?> { quality ->
            // The state is the string resource of the quality's label.
            title = context.getString(quality as Int)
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
