/*
 * Builds a bottom session toolbar: addButtons inflates one view per button model, binds its icon,
 * tint, activated and enabled LiveData to that view's image for the activity's lifecycle, and
 * records the view by key. The toggle methods drive isExpanded and isPinned on toolbarViewModel
 * along with the floating button. The lateinit fields must be assigned before addButtons or any
 * toggle method runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.ixnevan.remotecontrolviewlib.view.session

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixnevan.remotecontrollib.swig.ISessionToolbarViewModel
import com.ixnevan.remotecontrollib.swig.ISessionToolbarViewModelSWIGJNI
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity
import com.ixnevan.teamviewer.market.mobile.R
import common.ButtonPosition
import common.ErrorLogger
import common.IconBinder
import common.ObservableState
import common.ObserverAdapter
import common.SessionModel
import common.SessionToolbarViewModel
import common.TintBinder
import common.ToolbarButtonModel
import common.ToolbarButtonView
import common.VisibilityBinder

class RcSessionBottomToolbarView2(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Insertion order follows the model list; a repeated key replaces the stored view but keeps
     * that key's first position.
     */
    val buttonsByKey = LinkedHashMap<Int, ToolbarButtonView>()
    var sessionModel: SessionModel? = null
    lateinit var someKeyboardIsShowing: LiveData<Boolean?>
    lateinit var toolbarViewModel: SessionToolbarViewModel
    lateinit var toolbarFabView: FloatingActionButton

    val visible = ObservableState()

    /**
     * Each image view is added to leftButtons, not to this view; inflating with this as parent but
     * not attaching only supplies layout params. A null model throws at the first !!.
     */
    fun addButtons(leftButtons: ViewGroup, leftButtonsModels: ArrayList<ToolbarButtonModel?>, viewModel: SessionToolbarViewModel, inflater: LayoutInflater, activity: RCClientActivity) {
        for (buttonModel in leftButtonsModels) {
            val buttonView = inflater.inflate(R.layout.view_rcsession_toolbar_bottom_button, this, false)
            buttonView as ToolbarButtonView
            val imageView = buttonView.getImageView()
            val isExpandedModel = viewModel.isExpanded
            buttonModel!!.iconModel.observe(activity, ObserverAdapter(IconBinder(imageView, 0), 26))
            buttonModel!!.tintModel.observe(activity, ObserverAdapter(TintBinder(isExpandedModel, imageView, 0), 26))
            buttonModel!!.activatedModel.observe(activity, ObserverAdapter(IconBinder(imageView, 1), 26))
            imageView.setOnClickListener({
                buttonModel!!.invoke()
            })
            buttonModel!!.enabledModel.observe(activity, ObserverAdapter(IconBinder(imageView, 2), 26))
            // This runs once per button, so the keyboard LiveData gets one observer per model, and
            // each observer binds the visibility of this whole toolbar.
            someKeyboardIsShowing.observe(activity, ObserverAdapter(VisibilityBinder(this, 2), 26))
            leftButtons.addView(imageView)
            val position = buttonModel!!.position
            val params = imageView.getLayoutParams()
            // Spacing is set only when the view carries LinearLayout params; otherwise the margin
            // step is skipped and only padding is applied.
            if (params is LinearLayout.LayoutParams) {
                val rcSessionToolbarIconSpacing = context.getResources()
                        .getDimensionPixelSize(R.dimen.rc_session_toolbar_icon_spacing)
                when (position) {
                    ButtonPosition.END -> params.marginEnd = rcSessionToolbarIconSpacing
                    ButtonPosition.START -> params.marginStart = rcSessionToolbarIconSpacing
                    else -> {
                        // Any position besides START or END logs and returns from addButtons: this
                        // view stays in leftButtons but never enters buttonsByKey, and later
                        // models are not processed.
                        ErrorLogger.reportUnexpectedBranch()
                        return
                    }
                }
            }
            val rcSessionToolbarIconPadding = leftButtons.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.rc_session_toolbar_icon_padding)
            imageView.setPaddingRelative(0, rcSessionToolbarIconPadding, 0, rcSessionToolbarIconPadding)
            val key = buttonModel!!.key
            buttonsByKey.put(key, buttonView)
        }
    }

    /**
     * Expands the bottom toolbar if it is not locked and reports the toolbar event to the session.
     */
    fun sendShowToolbarEvent() {
        // A locked toolbar ignores the call entirely, with no expansion and no event; the event is
        // sent only when sessionModel is set.
        if (!toolbarViewModel!!.isLocked()) {
            toolbarViewModel!!.isExpanded.setValue(true)
            if (sessionModel != null) {
                val toolbarModel: ISessionToolbarViewModel = sessionModel!!.session.toolbarModel
                ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(toolbarModel.swigCPtr, toolbarModel, 10)
            }
        }
    }

    fun resetToolbar() {
        if (toolbarFabView!!.isShown) {
            toolbarFabView!!.f(true)
        }
        // isExpanded is cleared only for a locked toolbar; an unlocked one keeps its state.
        if (toolbarViewModel!!.isLocked()) {
            toolbarViewModel!!.isExpanded.setValue(false)
        }
    }

    /**
     * Switches between the pinned toolbar and the floating toolbar button; neither is brought up while a keyboard is showing.
     */
    fun updateVisibility(visible: Boolean) {
        if (visible) {
            if (toolbarFabView!!.isShown) {
                toolbarFabView!!.f(true)
            }
            // A null keyboard or pin value counts as not true. Example: with the keyboard showing,
            // isPinned stays as it was even though visible is true.
            if (someKeyboardIsShowing!!.getValue() != true && toolbarViewModel!!.isPinned.getValue() != true) {
                toolbarViewModel!!.isPinned.setValue(true)
            }
        } else {
            if (toolbarViewModel!!.isPinned.getValue() == true) {
                toolbarViewModel!!.isPinned.setValue(false)
            }
            // Hiding unpins first; the floating button is then brought up only if no keyboard is
            // showing and it is not already shown.
            if (someKeyboardIsShowing!!.getValue() != true && !toolbarFabView!!.isShown) {
                toolbarFabView!!.h(true)
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        if (mode != MeasureSpec.EXACTLY) {
            // Example: with suggestedMinimumHeight 120 and an AT_MOST 500 spec, resolveSize gives
            // 120, so children are measured AT_MOST 120; an UNSPECIFIED spec also gives 120.
            val resolvedMinimumHeight = resolveSize(suggestedMinimumHeight, heightMeasureSpec)
            // Unless the height is exact, it is capped at the resolved minimum height
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    resolvedMinimumHeight,
                    MeasureSpec.AT_MOST
            )
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY), heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }
}
