/*
 * Shows a card-style text line that can be expanded to its full height or collapsed to a single
 * line. The constructor inflates the layout, looks up four child views, wraps them in a
 * ComputerAlertsController binding and starts the box hidden. setInfoText fills in the text, an
 * optional number prefix and a color, shows the box only when there is text, and resets it to the
 * expanded state. toggle flips viewState, and setViewState applies it to the text's line limit and
 * the arrow icon, so viewState has to match what the views show.
 */
package com.ixnevan.remotecontrolviewlib.fragment.session;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.ixnevan.teamviewer.market.mobile.R;

import io.sentry.android.core.p2;

import app.core.ComputerAlertsController;
import app.core.ErrorReporter;
import app.ExpansionState;
import app.core.PlatformAdapter;
import app.TextBoxInfo;
import app.core.ViewUtils;

public final class ExpandableTopTextBox extends FrameLayout {
   public final ComputerAlertsController viewBinding;
   /**
    * Current state. The constructor sets it to EXPANDED without calling setViewState, so until the
    * first setViewState call the line limit and icon come from the layout.
    */
   public ExpansionState viewState;

   public ExpandableTopTextBox(Context context) {
      this(context, null, 6);
   }

   public ExpandableTopTextBox(Context context, AttributeSet attrs) {
      this(context, attrs, 4);
   }

   public ExpandableTopTextBox(Context context, AttributeSet attrs, int flags) {
      // Bit 2 of flags drops attrs. The one-argument constructor passes 6 (bit set, and attrs is
      // already null); the two-argument constructor passes 4 (bit clear, so attrs is kept). The
      // default style is 0 in both cases.
      super(context, (flags & 2) != 0 ? null : attrs, 0);
      // The view is inflated without being attached, so that addView makes it this frame's only
      // child.
      View view = LayoutInflater.from(context).inflate(R.layout.expandable_top_text_box, this, false);
      this.addView(view);
      // Tracks which view was looked up last, for the error message
      int missingId = R.id.content_text_view;
      TextView contentTextView = (TextView)ViewUtils.findViewByIdRecursive(view, R.id.content_text_view);
      if (contentTextView != null) {
         missingId = R.id.digit_text_view;
         TextView digitTextView = (TextView)ViewUtils.findViewByIdRecursive(view, R.id.digit_text_view);
         if (digitTextView != null) {
            missingId = R.id.expand_collapse_icon;
            ImageView expandCollapseIcon = (ImageView)ViewUtils.findViewByIdRecursive(view, R.id.expand_collapse_icon);
            if (expandCollapseIcon != null) {
               missingId = R.id.expandableTopTextBoxConstraintLayout;
               ConstraintLayout constraintLayout = (ConstraintLayout)ViewUtils.findViewByIdRecursive(view, R.id.expandableTopTextBoxConstraintLayout);
               if (constraintLayout != null) {
                  MaterialCardView rootView = (MaterialCardView)view;
                  this.viewBinding = new ComputerAlertsController(contentTextView, digitTextView, expandCollapseIcon, constraintLayout, (byte)18);
                  this.viewState = ExpansionState.EXPANDED;
                  // 8 is View.GONE, so the box stays hidden until setInfoText receives non-empty
                  // text.
                  this.setVisibility(8);
                  // Type 4 is LayoutTransition.CHANGING, so both the inner layout and this frame
                  // animate their size when the line limit changes. The inner layout must already
                  // carry a LayoutTransition from its XML, because getLayoutTransition returns
                  // null otherwise.
                  constraintLayout.getLayoutTransition().enableTransitionType(4);
                  this.setLayoutTransition(new LayoutTransition());
                  this.getLayoutTransition().enableTransitionType(4);
                  this.setOnClickListener(new p2(this, (byte)10));
                  return;
               }
            }
         }
      }

      // Reached when any of the lookups fails, and missingId names the view that was not found.
      // The throw null that follows ends construction with a NullPointerException.
      ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      throw null;
   }

   /**
    * Stores the new state and then applies it to the views. Ordinal 0 limits the primary text to
    * one line and shows the down arrow. Ordinal 1 lifts the limit with Integer.MAX_VALUE and shows
    * the up arrow.
    */
   private final void setViewState(ExpansionState state) {
      this.viewState = state;
      ComputerAlertsController binding = this.viewBinding;
      TextView contentTextView = (TextView)binding.primary;
      int maxLines;
      switch(state.ordinal()) {
      case 0:
         maxLines = 1;
         break;
      case 1:
         maxLines = Integer.MAX_VALUE;
         break;
      default:
         PlatformAdapter.throwNoSuchElement();
         return;
      }

      contentTextView.setMaxLines(maxLines);
      ImageView icon = (ImageView)binding.tertiary;
      int iconRes;
      switch(state.ordinal()) {
      case 0:
         iconRes = R.drawable.expandable_list_down_icon;
         break;
      case 1:
         iconRes = R.drawable.expandable_list_up_icon;
         break;
      default:
         PlatformAdapter.throwNoSuchElement();
         return;
      }

      icon.setImageResource(iconRes);
   }

   // Switches the box to the other of its two states
   public static final void toggle(ExpandableTopTextBox box) {
      ExpansionState state;
      // Ordinal 0 goes to EXPANDED and ordinal 1 goes to COLLAPSED, which matches the one-line and
      // full-height cases in setViewState.
      switch(box.viewState.ordinal()) {
      case 0:
         state = ExpansionState.EXPANDED;
         break;
      case 1:
         state = ExpansionState.COLLAPSED;
         break;
      default:
         PlatformAdapter.throwNoSuchElement();
         return;
      }

      box.setViewState(state);
   }

   /**
    * Fills the box from info and always reopens it in the expanded state, even if it was collapsed
    * before.
    */
   public final void setInfoText(TextBoxInfo info) {
      String text = info.text;
      Long digit = info.digit;
      String digitText;
      // A null or zero digit gives no prefix, so the secondary view's text is set to null. A digit
      // of 3 gives "3. ".
      if (digit != null && digit.longValue() != 0L) {
         digitText = digit + ". ";
      } else {
         digitText = null;
      }

      ComputerAlertsController binding = this.viewBinding;
      ((TextView)binding.secondary).setText(digitText);
      // The color from info is applied only to the secondary (number) view, and the primary text
      // keeps its layout color. When info has no color, the default resource color is used
      // instead.
      Integer color = info.color;
      int textColor;
      if (color != null) {
         textColor = color.intValue();
      } else {
         textColor = this.getContext().getColor(R.color.expandable_top_text_box_text);
      }

      ((TextView)binding.secondary).setTextColor(textColor);
      ((TextView)binding.primary).setText(text);
      int visibility;
      // Null or empty text hides the whole box (8, GONE); any other text shows it (0, VISIBLE).
      if (text != null && text.length() != 0) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      this.setVisibility(visibility);
      this.setViewState(ExpansionState.EXPANDED);
   }
}
