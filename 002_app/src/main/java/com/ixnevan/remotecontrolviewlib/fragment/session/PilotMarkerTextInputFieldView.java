/*
 * Builds an input row for marker text from a layout, made of an edit field, a send button and a
 * background view, all kept in viewBinding. The constructor attaches a text watcher, a send-click
 * listener, a focus listener and an editor-action listener, each built with this view. The three
 * callback properties hold handlers assigned from outside, and each is null until its setter runs.
 * setMaximumTextLength caps how many characters the field accepts.
 */
package com.ixnevan.remotecontrolviewlib.fragment.session;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.ErrorReporter;
import app.core.MarkerTextEditorActionListener;
import app.core.MarkerTextFocusListener;
import app.core.MarkerTextSendClickListener;
import app.core.MarkerTextWatcher;
import app.core.PilotMarkerTextInputFieldViewBinding;
import app.core.PilotMarkerTextInputViewModel;

public final class PilotMarkerTextInputFieldView extends ConstraintLayout {
   public static final int NONE = 0;
   public final PilotMarkerTextInputFieldViewBinding viewBinding;
   public PilotMarkerTextInputViewModel viewModel;
   /**
    * Handler slots returned by the getters; each stays null until its setter assigns it.
    */
   public Function1 onMarkerTextChanged;
   public Function1 onMarkerTextConfirmed;
   public Function0 onSoftKeyboardOpened;

   public PilotMarkerTextInputFieldView(Context context) {
      this(context, null, 6);
   }

   public PilotMarkerTextInputFieldView(Context context, AttributeSet attrs) {
      this(context, attrs, 4);
   }

   public PilotMarkerTextInputFieldView(Context context, AttributeSet attrs, int flags) {
      // As in ExpandableTopTextBox, bit 2 of flags discards attrs. The value 6 from the
      // one-argument form sets the bit, while 4 from the two-argument form keeps attrs.
      super(context, (flags & 2) != 0 ? null : attrs, 0);
      View view = LayoutInflater.from(context).inflate(R.layout.pilot_marker_edit_text_view, this, false);
      this.addView(view);
      // Tracks which view was looked up last, for the error message
      int missingId = R.id.pilotMarkerTextInput;
      // missingId is moved on before each lookup, so a failed lookup reports the view that was
      // just searched for.
      EditText textInput = (EditText)ViewBindings.findChildViewById(view, R.id.pilotMarkerTextInput);
      if (textInput != null) {
         missingId = R.id.sendButton;
         ImageView sendButton = (ImageView)ViewBindings.findChildViewById(view, R.id.sendButton);
         if (sendButton != null) {
            missingId = R.id.textInputFieldBackground;
            View background = ViewBindings.findChildViewById(view, R.id.textInputFieldBackground);
            if (background != null) {
               ConstraintLayout mainView = (ConstraintLayout)view;
               this.viewBinding = new PilotMarkerTextInputFieldViewBinding(textInput, sendButton, background);
               // viewBinding is assigned before any listener is attached, so it is already set by
               // the time any of the listeners can fire.
               textInput.addTextChangedListener(new MarkerTextWatcher(this));
               sendButton.setOnClickListener(new MarkerTextSendClickListener(this));
               textInput.setOnFocusChangeListener(new MarkerTextFocusListener(this));
               textInput.setOnEditorActionListener(new MarkerTextEditorActionListener(this));
               return;
            }
         }
      }

      // Reached when any of the three views is missing. throwNullPointer receives the resource
      // name of the first missing view, and throw null then ends construction with a
      // NullPointerException.
      ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      throw null;
   }

   public final Function1 getOnMarkerTextChanged() {
      return this.onMarkerTextChanged;
   }

   public final Function1 getOnMarkerTextConfirmed() {
      return this.onMarkerTextConfirmed;
   }

   public final Function0 getOnSoftKeyboardOpened() {
      return this.onSoftKeyboardOpened;
   }

   /**
    * Replaces every existing filter on the field with a single LengthFilter, so any text typed or
    * pasted beyond maxLength characters is cut off; with a maxLength of 0, nothing can be entered.
    * The null check can only skip this step if viewBinding is unset, and the constructor either
    * assigns it or throws.
    */
   public final void setMaximumTextLength(int maxLength) {
      PilotMarkerTextInputFieldViewBinding binding = this.viewBinding;
      if (binding != null) {
         binding.textInputEditText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(maxLength)});
      }

   }

   public final void setOnMarkerTextChanged(Function1 function) {
      this.onMarkerTextChanged = function;
   }

   public final void setOnMarkerTextConfirmed(Function1 function) {
      this.onMarkerTextConfirmed = function;
   }

   public final void setOnSoftKeyboardOpened(Function0 function) {
      this.onSoftKeyboardOpened = function;
   }
}
