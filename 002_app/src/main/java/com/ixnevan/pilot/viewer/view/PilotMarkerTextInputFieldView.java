/*
 * Wraps an inflated text field and send button used to type marker text, and forwards edits,
 * confirmations and focus gains to optional callbacks set by the owner. Edits go to
 * onMarkerTextChanged. The send button and the IME done action both pass the current text to
 * onMarkerTextConfirmed and then drop focus. Visibility follows a MarkerTextInputViewModel fetched
 * on the first observeVisibility call; showing the view also requests focus, which in turn fires
 * onSoftKeyboardOpened. Child views are looked up through findCachedViewById, so repeated lookups
 * hit a map instead of walking the view tree.
 */
package com.ixnevan.pilot.viewer.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;

import shared.Action0;
import shared.Action1;
import shared.ConstructorMarker;
import shared.LayoutIds;
import shared.MarkerTextInputViewModel;
import shared.NoResult;
import shared.PilotViewModelFactory;
import shared.ViewIds;

public final class PilotMarkerTextInputFieldView extends ConstraintLayout {
   /**
    * Stays null until observeVisibility fetches it or a caller assigns it, and pauseInput and
    * submitInput do nothing while it is null.
    */
   public MarkerTextInputViewModel viewModel;
   /**
    * Any of these three callbacks may be null; each listener checks first, so an unset callback
    * simply drops the event.
    */
   public Action1<? super String,NoResult> onMarkerTextChanged;
   public Action1<? super String,NoResult> onMarkerTextConfirmed;
   public Action0<NoResult> onSoftKeyboardOpened;
   public HashMap viewCache;

   /**
    * Passes mask 6, which has both bit 2 and bit 4 set, so attrs becomes null and the style
    * attribute becomes 0.
    */
   public PilotMarkerTextInputFieldView(Context context) {
      this(context, (AttributeSet)null, 0, 6, (ConstructorMarker)null);
   }

   /**
    * Passes mask 4, which keeps the given attrs but forces the style attribute to 0.
    */
   public PilotMarkerTextInputFieldView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (ConstructorMarker)null);
   }

   public PilotMarkerTextInputFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Inflates the layout with this view as parent and attaches it, so the field and button
      // looked up below are children of this view; every listener setup that follows depends on
      // that.
      LayoutInflater.from(context).inflate(LayoutIds.pilot_marker_edit_text_view, this, true);
      EditText textInput = (EditText)this.findCachedViewById(ViewIds.pilotMarkerTextInput);
      textInput.addTextChangedListener((TextWatcher)(new TextWatcher() {
         public void afterTextChanged(Editable s) {
            // Reads the text back from the field rather than from s; with a length filter set, the
            // reported text has already been cut to the maximum.
            Action1 callback = PilotMarkerTextInputFieldView.this.getOnMarkerTextChanged();
            if (callback != null) {
               EditText input = (EditText)PilotMarkerTextInputFieldView.this.findCachedViewById(ViewIds.pilotMarkerTextInput);
               String text = input.getText().toString();
               callback.invoke(text);
            }

         }

         public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
         }

         public void onTextChanged(CharSequence sequence, int start, int before, int count) {
         }
      }));
      ImageView sendButton = (ImageView)this.findCachedViewById(ViewIds.sendButton);
      sendButton.setOnClickListener((OnClickListener)(new OnClickListener() {
         public final void onClick(View view) {
            // Confirms the current text even when it is empty, and focus is cleared whether or not
            // a callback is set.
            Action1 callback = PilotMarkerTextInputFieldView.this.getOnMarkerTextConfirmed();
            if (callback != null) {
               EditText input = (EditText)PilotMarkerTextInputFieldView.this.findCachedViewById(ViewIds.pilotMarkerTextInput);
               String text = input.getText().toString();
               callback.invoke(text);
            }

            ((EditText)PilotMarkerTextInputFieldView.this.findCachedViewById(ViewIds.pilotMarkerTextInput)).clearFocus();
         }
      }));
      EditText focusInput = (EditText)this.findCachedViewById(ViewIds.pilotMarkerTextInput);
      focusInput.setOnFocusChangeListener((OnFocusChangeListener)(new OnFocusChangeListener() {
         public final void onFocusChange(View view, boolean hasFocus) {
            // Only gaining focus fires the callback; losing focus does nothing, and the returned
            // NoResult is not used.
            if (hasFocus) {
               Action0 callback = PilotMarkerTextInputFieldView.this.getOnSoftKeyboardOpened();
               if (callback != null) {
                  NoResult result = (NoResult)callback.invoke();
               }
            }

         }
      }));
      EditText actionInput = (EditText)this.findCachedViewById(ViewIds.pilotMarkerTextInput);
      actionInput.setOnEditorActionListener((TextView.OnEditorActionListener)(new TextView.OnEditorActionListener() {
         public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            // 6 is the IME "done" action
            if (actionId == 6) {
               Action1 callback = PilotMarkerTextInputFieldView.this.getOnMarkerTextConfirmed();
               if (callback != null) {
                  EditText input = (EditText)PilotMarkerTextInputFieldView.this.findCachedViewById(ViewIds.pilotMarkerTextInput);
                  String text = input.getText().toString();
                  callback.invoke(text);
               }

               ((EditText)PilotMarkerTextInputFieldView.this.findCachedViewById(ViewIds.pilotMarkerTextInput)).clearFocus();
            }

            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the callback.
            return false;
         }
      }));
   }

   // Bit 2 of the mask drops the attribute set, bit 4 resets the style attribute to 0.
   public PilotMarkerTextInputFieldView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, ConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final void observeVisibility(Fragment fragment) {
      // The factory is asked only once and later calls reuse the stored model, but each call still
      // adds another observer to its visibility LiveData.
      if(this.viewModel == null) {
         this.viewModel = PilotViewModelFactory.Companion.getInstance().getMarkerTextInputViewModel(fragment);
      }

      MarkerTextInputViewModel model = this.viewModel;
      if(model != null) {
         LiveData visibility = model.isVisible();
         if(visibility != null) {
            visibility.observe(fragment, (Observer)(new Observer<Boolean>() {
               public final void onChanged(Boolean visible) {
                  // 0 is View.VISIBLE and 8 is View.GONE, so hiding removes the field from layout;
                  // the focus request on show triggers the focus listener and therefore
                  // onSoftKeyboardOpened.
                  if(visible.booleanValue()) {
                     PilotMarkerTextInputFieldView.this.setVisibility(0);
                     ((EditText)PilotMarkerTextInputFieldView.this.findCachedViewById(ViewIds.pilotMarkerTextInput)).requestFocus();
                  } else {
                     PilotMarkerTextInputFieldView.this.setVisibility(8);
                  }

               }
            }));
         }
      }

   }

   public final void clearText() {
      EditText input = (EditText)this.findCachedViewById(ViewIds.pilotMarkerTextInput);
      // Clearing the Editable fires afterTextChanged, so onMarkerTextChanged, if set, receives the
      // now empty text.
      input.getText().clear();
   }

   public final void pauseInput() {
      MarkerTextInputViewModel model = this.viewModel;
      if(model != null) {
         model.pauseInput();
      }

   }

   public final void submitInput() {
      MarkerTextInputViewModel model = this.viewModel;
      if(model != null) {
         model.submitInput();
      }

   }

   public final Action1<String,NoResult> getOnMarkerTextChanged() {
      return (Action1<String,NoResult>)this.onMarkerTextChanged;
   }

   public final Action1<String,NoResult> getOnMarkerTextConfirmed() {
      return (Action1<String,NoResult>)this.onMarkerTextConfirmed;
   }

   public final Action0<NoResult> getOnSoftKeyboardOpened() {
      return this.onSoftKeyboardOpened;
   }

   public final void setMaximumTextLength(int maxLength) {
      EditText input = (EditText)this.findCachedViewById(ViewIds.pilotMarkerTextInput);
      // Replaces every existing filter on the field with this single one. For example, with
      // maxLength 40, pasting 50 characters keeps only the first 40, and typing past 40 adds
      // nothing.
      InputFilter.LengthFilter[] filters = new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(maxLength)};
      input.setFilters(filters);
   }

   public final void setOnMarkerTextChanged(Action1<? super String,NoResult> onMarkerTextChanged) {
      this.onMarkerTextChanged = onMarkerTextChanged;
   }

   public final void setOnMarkerTextConfirmed(Action1<? super String,NoResult> onMarkerTextConfirmed) {
      this.onMarkerTextConfirmed = onMarkerTextConfirmed;
   }

   public final void setOnSoftKeyboardOpened(Action0<NoResult> onSoftKeyboardOpened) {
      this.onSoftKeyboardOpened = onSoftKeyboardOpened;
   }

   public View findCachedViewById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // A miss stores the findViewById result even when it is null; because get also returns null
      // for a stored null, an id absent from the layout is searched again on every call.
      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }
}
