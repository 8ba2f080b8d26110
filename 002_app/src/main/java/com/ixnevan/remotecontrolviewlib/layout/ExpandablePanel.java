/*
 * A scroll view that reads a line limit, a collapsed height and the starting text from styled
 * attributes, inflates a layout holding one text view, and shows the text there. Whenever text is
 * set, an ExpandablePanelCollapse built around this panel is posted to the text view, so it runs
 * on a later turn of the UI thread rather than inside the constructor or setter.
 */
package com.ixnevan.remotecontrolviewlib.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixnevan.teamviewer.market.mobile.R;

import app.core.ExpandablePanelCollapse;
import app.core.ErrorReporter;
import app.core.ResourceIds;

public final class ExpandablePanel extends ScrollView {
   public final int collapsedHeight;
   public final TextView expandableText;
   public boolean expanded;
   public final int maxLines;

   public ExpandablePanel(Context context) {
      this(context, (AttributeSet)null);
   }

   public ExpandablePanel(Context context, AttributeSet attrs) {
      super(context, attrs);
      TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceIds.themeAttrs, 0, 0);
      // Attribute index 1 supplies the line limit and defaults to 2; index 0 supplies the
      // collapsed height and defaults to 100.
      this.maxLines = attributes.getInt(1, 2);
      this.collapsedHeight = attributes.getInt(0, 100);
      String text = attributes.getString(2);
      // A missing text attribute becomes an empty string, so setText on the text view never
      // receives null.
      if (text == null) {
         text = "";
      }

      // Inflated with attachToRoot false and then added explicitly, because a ScrollView holds
      // exactly one direct child.
      View layoutView = LayoutInflater.from(context).inflate(R.layout.expandable_panel_layout, this, false);
      this.addView(layoutView);
      TextView textView = (TextView)ViewBindings.findChildViewById(layoutView, R.id.expandable_text);
      // The text view is required; the report names its resource, and the throw that follows ends
      // the constructor even if the report returns.
      if (textView == null) {
         ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(R.id.expandable_text)));
         throw null;
      }

      ConstraintLayout rootLayout = (ConstraintLayout)layoutView;
      this.expandableText = textView;
      this.expandableText.setText(text);
      this.expandableText.post(new ExpandablePanelCollapse(this));
      attributes.recycle();
   }

   public final void setText(String text) {
      TextView textView = this.expandableText;
      // Lifting the limit to Integer.MAX_VALUE clears any limit set earlier, so the new text is
      // laid out in full before the posted task runs.
      textView.setMaxLines(Integer.MAX_VALUE);
      textView.setText(text);
      textView.post(new ExpandablePanelCollapse(this));
   }
}
