/*
 * A collapsible message banner that inflates its own layout and stays hidden until it is given
 * non-empty text. setInfoText fills an optional numeric prefix and the message, shows or hides the
 * whole box, and always resets it to expanded. Each click then flips between one visible line and
 * unlimited lines, swapping the arrow icon to match. Line-count changes are animated through
 * layout transitions on both this frame and its inner layout.
 */
package com.ixnevan.commonuikotlinlib

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class ExpandableTopTextBox @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as EXPANDED, matching the reset that every setInfoText call performs; the click
     * listener flips it.
     */
    private var state = ViewState.EXPANDED

    init {
        LayoutInflater.from(context).inflate(R.layout.expandable_top_text_box, this, true)
        visibility = View.GONE
        // CHANGING transitions animate size changes of existing children, so growing or shrinking
        // text animates inside the inner layout and, below, in this frame.
        findViewById<ConstraintLayout>(R.id.expandableTopTextBoxConstraintLayout).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        layoutTransition = LayoutTransition()
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        setOnClickListener {
            setViewState(when (state) {
                ExpandableTopTextBox.ViewState.COLLAPSED -> ViewState.EXPANDED
                ExpandableTopTextBox.ViewState.EXPANDED -> ViewState.COLLAPSED
            })
        }
    }

    private fun setViewState(viewState: ViewState) {
        state = viewState
        // Collapsed clamps the message to one line; expanded lifts the limit so, for example, a
        // three-line message shows fully.
        findViewById<TextView>(R.id.expandableTopTextBoxTextView).maxLines = when (viewState) {
            ViewState.COLLAPSED -> 1
            ViewState.EXPANDED -> Int.MAX_VALUE
        }
        findViewById<ImageView>(R.id.expandableTopTextBoxToggleIcon).setImageResource(iconFor(viewState))
    }

    fun setInfoText(textInfo: TextInfo) {
        // Digit
        val digitString = (textInfo.number ?: 0L).let {
            if (it != 0L) {
                "$it. "
            } else {
                null
            }
        }

        findViewById<TextView>(R.id.expandableTopTextBoxDigitView).text = digitString
        val color = textInfo.color ?: ContextCompat.getColor(context, R.color.expandable_top_text_box_text)
        // The resolved color goes to the digit view only; the message keeps its own color.
        findViewById<TextView>(R.id.expandableTopTextBoxDigitView).setTextColor(color)

        //Message Text
        findViewById<TextView>(R.id.expandableTopTextBoxTextView).text = textInfo.text


        (textInfo.text.isNullOrEmpty()).let {
            // Null or empty text hides the whole box, which is how clearText hides it.
            visibility = if (it) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // Each new text starts expanded, whatever the user toggled last.
        setViewState(ViewState.EXPANDED)
    }

    @DrawableRes
    private fun iconFor(viewState: ViewState): Int = when (viewState) {
        ViewState.COLLAPSED -> R.drawable.ic_arrow_down
        ViewState.EXPANDED -> R.drawable.ic_arrow_up
    }

    fun clearText() {
        setInfoText(TextInfo(null, null, null))
    }

    fun setAdditionalPadding(additionalPadding: Rect) {
        findViewById<ConstraintLayout>(R.id.expandableTopTextBoxConstraintLayout).apply {
            // The Rect sides become margins, not padding; the cast throws unless the inner layout
            // carries FrameLayout.LayoutParams.
            val params = (layoutParams as FrameLayout.LayoutParams).apply {
                setMargins(additionalPadding.left, additionalPadding.top, additionalPadding.right, additionalPadding.bottom)
            }
            layoutParams = params
        }
    }

    /**
     * A null color falls back to the expandable_top_text_box_text resource color.
     */
    class TextInfo(val text: String?, val number: Long?, @ColorInt val color: Int?)

    private enum class ViewState {
        COLLAPSED,
        EXPANDED
    }
}
