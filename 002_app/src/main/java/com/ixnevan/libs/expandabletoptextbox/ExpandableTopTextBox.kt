/*
 * A collapsible text card that stays hidden until setInfoText supplies non-empty text, then shows
 * that text fully expanded with an optional number prefix. Each tap on the box calls toggle, which
 * flips viewState. The viewState setter is the one place that applies a state to the views: one
 * line with a down arrow when collapsed, or unlimited lines with an up arrow when expanded. The
 * CHANGING layout transitions turned on in init animate the resize.
 */
package com.ixnevan.libs.expandabletoptextbox

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.ixnevan.teamviewer.market.mobile.R
import o.ExpandState
import o.LayoutViews
import o.TextInfo

class ExpandableTopTextBox(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0 /* defStyleAttr */) {

  val binding: LayoutViews

  /**
   * Assigning this updates the line limit and the arrow icon at once. The initial EXPANDED value
   * does not run the setter, so the views keep their inflated state until setInfoText or toggle
   * assigns a state.
   */
  private var viewState = ExpandState.EXPANDED
    set(state) {
      field = state

      (binding.contentTextView as TextView).maxLines = when (state) {
        ExpandState.COLLAPSED -> 1
        ExpandState.EXPANDED -> Integer.MAX_VALUE
      }

      (binding.expandCollapseIcon as ImageView).setImageResource(
        when (state) {
          ExpandState.COLLAPSED -> R.drawable.ic_arrow_down
          ExpandState.EXPANDED -> R.drawable.ic_arrow_up
        }
      )
    }

  init {
    // The layout is inflated with attachToRoot false and then added by hand, so the returned view
    // is the layout's own root, which the card cast below relies on.
    val view = LayoutInflater.from(context).inflate(R.layout.expandable_top_text_box, this, false)
    addView(view)

    // Identify views by ID and validate them
    val contentTextView = view.findViewById<TextView>(R.id.content_text_view)
    val digitTextView = view.findViewById<TextView>(R.id.digit_text_view)
    val expandCollapseIcon = view.findViewById<ImageView>(R.id.expand_collapse_icon)
    val expandableTopTextBoxConstraintLayout = view.findViewById<ConstraintLayout>(R.id.expandableTopTextBoxConstraintLayout)

    // Init fails fast and names the first missing ID in check order. For example, if both the
    // digit view and the icon are absent, the message names digit_text_view.
    if (contentTextView == null || digitTextView == null || expandCollapseIcon == null || expandableTopTextBoxConstraintLayout == null) {
      val missingIdName = when {
        contentTextView == null -> R.id.content_text_view
        digitTextView == null -> R.id.digit_text_view
        expandCollapseIcon == null -> R.id.expand_collapse_icon
        else -> R.id.expandableTopTextBoxConstraintLayout
      }.let { view.resources.getResourceName(it) }
      throw NullPointerException("Missing required view with ID: $missingIdName")
    }

    // The layout's root has to be a card
    view as MaterialCardView

    binding = LayoutViews(contentTextView, digitTextView, expandCollapseIcon, expandableTopTextBoxConstraintLayout, 18)

    // The box stays hidden until setInfoText supplies non-empty text.
    visibility = View.GONE

    expandableTopTextBoxConstraintLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    layoutTransition = LayoutTransition()
    layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

    setOnClickListener { toggle(this) }
  }

  fun setInfoText(textInfo: TextInfo) {
    val text = textInfo.text
    // The prefix is used only for a non-zero digit, so 3 becomes "3. ". A null or 0 digit gives
    // null text, which clears any earlier prefix.
    val digit = "${textInfo.digit}. ".takeIf { textInfo.digit != null && textInfo.digit != 0L }
    (binding.digitTextView as TextView).text = digit
    (binding.digitTextView as TextView).setTextColor(textInfo.color ?: context.getColor(R.color.expandable_top_text_box_text))
    (binding.contentTextView as TextView).text = text
    // Every new text resets the box to EXPANDED, so a box collapsed for earlier text shows the new
    // text in full.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    viewState = ExpandState.EXPANDED
  }

  companion object {
    fun toggle(instance: ExpandableTopTextBox) {
      with(instance) {
        viewState =
          when (viewState) {
            ExpandState.COLLAPSED -> ExpandState.EXPANDED
            ExpandState.EXPANDED -> ExpandState.COLLAPSED
          }
      }
    }
  }
}
