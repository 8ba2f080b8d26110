/*
 * Wires one extra toolbar button: addExtraButton inflates a button view, binds the model's icon,
 * tint, activated, extra icon and enabled LiveData to its image view for the activity's lifecycle,
 * makes clicks call invoke, and adds the image view to the given group. toolbarViewModel must be
 * assigned first, since its isExpanded feeds the tint binder.
 */
package com.ixnevan.remotecontrolviewlib.view.session

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity
import com.ixnevan.teamviewer.market.mobile.R
import common.ExtraIconBinder
import common.ExtraToolbarButtonModel
import common.ExtraToolbarViewModel
import common.IconBinder
import common.ObserverAdapter
import common.TintBinder
import common.ToolbarButtonView

class RcSessionExtraToolbarView2(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    lateinit var toolbarViewModel: ExtraToolbarViewModel
    fun addExtraButton(
            extraLeftButtons: ViewGroup,
            inflater: LayoutInflater,
            buttonModel: ExtraToolbarButtonModel,
            activity: RCClientActivity) {
        // Passing this as parent without attaching only supplies layout params; the view ends up
        // in extraLeftButtons.
        val buttonView = inflater.inflate(R.layout.view_rcsession_toolbar_extra_button, this, false)
        val imageView = (buttonView as ToolbarButtonView).getImageView()
        val isExpandedModel = toolbarViewModel.isExpanded
        buttonModel.iconModel.observe(
                activity,
                ObserverAdapter(IconBinder(imageView, 3), 28))
        buttonModel.tintModel.observe(activity, ObserverAdapter(TintBinder(isExpandedModel, imageView, 1), 28))
        buttonModel.activatedModel.observe(
                activity,
                ObserverAdapter(IconBinder(imageView, 4), 28))
        buttonModel.extraIconModel.observe(activity, ObserverAdapter(ExtraIconBinder(15, imageView, buttonModel), 28))
        imageView.setOnClickListener({ buttonModel!!.invoke() })
        buttonModel.enabledModel.observe(
                activity,
                ObserverAdapter(IconBinder(imageView, 5), 28))
        // Transparent buttons lose their background drawable entirely before they are added.
        if (buttonModel!!.transparentBackground) {
            imageView.setBackground(null)
        }
        extraLeftButtons.addView(imageView)
    }
}
