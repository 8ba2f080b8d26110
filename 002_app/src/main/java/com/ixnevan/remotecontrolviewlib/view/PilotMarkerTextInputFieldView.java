/*
 * A compound text field for entering marker text. It inflates its layout into itself and passes
 * text edits, send-button clicks, the Done keyboard action and focus gain to optional callbacks.
 * It also shows or hides itself from a view model's visibility data. Confirming by button or Done
 * passes the current text to onMarkerTextConfirmed and then clears focus. bind must be called with
 * a fragment before startInput, stopInput or visibility updates have any effect, because bind is
 * what fetches the view model. Child views are looked up through a per-instance cache.
 */
package com.ixnevan.remotecontrolviewlib.view;

import com.ixnevan.teamviewer.market.mobile.R;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import o.IPilotMarkerTextInputViewModel;
import kotlin.Unit;
import o.ViewModelFactoryProvider;

public final class PilotMarkerTextInputFieldView
  extends ConstraintLayout
{
  /**
   * Cache from view id to child view, created on the first lookup.
   */
  public HashMap _$_findViewCache;
  /**
   * Each callback is optional; a null one is skipped where it would be used.
   */
  public Function1<? super String, Unit> onMarkerTextChanged;
  public Function1<? super String, Unit> onMarkerTextConfirmed;
  public Function0<Unit> onSoftKeyboardOpened;
  public IPilotMarkerTextInputViewModel viewModel;
  
  public PilotMarkerTextInputFieldView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker)
  {
    // Default-argument constructor: bit 2 of defaultsMask replaces attrs with null, and bit 4
    // replaces defStyleAttr with 0. For example, mask 6 ignores both passed values, while mask 4
    // keeps attrs and drops only the style.
    this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
  }
  
  public PilotMarkerTextInputFieldView(Context context)
  {
    this(context, null, 0, 6, null);
  }
  
  public PilotMarkerTextInputFieldView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0, 4, null);
  }
  
  public PilotMarkerTextInputFieldView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    // The layout is attached to this view, so its children can be found by id on this instance
    // before any listener is set up.
    LayoutInflater.from(context).inflate(R.layout.pilot_marker_edit_text_view, this, true);
    ((EditText)_$_findCachedViewById(R.id.pilotMarkerTextInput)).addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable s)
      {
        // The callback is read on every change, so one set after construction still receives later
        // edits.
        Function1<String, Unit> textChanged = getOnMarkerTextChanged();
        if (textChanged != null)
        {
          EditText editText = (EditText)_$_findCachedViewById(R.id.pilotMarkerTextInput);
          textChanged.invoke(editText.getText().toString());
        }
      }
      
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
      
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {}
    });
    ((ImageView)_$_findCachedViewById(R.id.sendButton)).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        // Sends the text first, then clears focus, even when no callback is set.
        Function1<String, Unit> textConfirmed = getOnMarkerTextConfirmed();
        if (textConfirmed != null)
        {
          EditText editText = (EditText)_$_findCachedViewById(R.id.pilotMarkerTextInput);
          textConfirmed.invoke(editText.getText().toString());
        }
        ((EditText)_$_findCachedViewById(R.id.pilotMarkerTextInput)).clearFocus();
      }
    });
    ((EditText)_$_findCachedViewById(R.id.pilotMarkerTextInput)).setOnFocusChangeListener(new View.OnFocusChangeListener()
    {
      @Override
      public final void onFocusChange(View view, boolean hasFocus)
      {
        // Only gaining focus triggers the callback; losing focus does nothing.
        if (hasFocus)
        {
          Function0<Unit> keyboardOpened = getOnSoftKeyboardOpened();
          if (keyboardOpened != null)
          {
            keyboardOpened.invoke();
            return;
          }
        }
      }
    });
    ((EditText)_$_findCachedViewById(R.id.pilotMarkerTextInput)).setOnEditorActionListener(new TextView.OnEditorActionListener()
    {
      @Override
      public final boolean onEditorAction(TextView view, int actionId, KeyEvent event)
      {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6)
        {
          Function1<String, Unit> textConfirmed = getOnMarkerTextConfirmed();
          if (textConfirmed != null)
          {
            EditText editText = (EditText)_$_findCachedViewById(R.id.pilotMarkerTextInput);
            textConfirmed.invoke(editText.getText().toString());
          }
          ((EditText)_$_findCachedViewById(R.id.pilotMarkerTextInput)).clearFocus();
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs
        // after confirming.
        return false;
      }
    });
  }
  
  public final void bind(Fragment fragment)
  {
    // The view model is fetched from the factory on the first bind only; later binds reuse it,
    // even when given a different fragment.
    if (viewModel == null) {
      viewModel = ViewModelFactoryProvider.getFactory().getPilotMarkerTextInputViewModel(fragment);
    }
    IPilotMarkerTextInputViewModel model = viewModel;
    if (model != null)
    {
      LiveData visible = model.isVisible();
      if (visible != null) {
        // The fragment is the lifecycle owner, so updates arrive only while it is active, and the
        // observer is removed when the fragment is destroyed.
        visible.observe(fragment, new Observer<Boolean>()
        {
          @Override
          public final void onChanged(Boolean isVisible)
          {
            if (isVisible.booleanValue())
            {
              // 0 is View.VISIBLE. Showing the field also moves focus into the input, which fires
              // onSoftKeyboardOpened through the focus listener.
              setVisibility(0);
              ((EditText)_$_findCachedViewById(R.id.pilotMarkerTextInput)).requestFocus();
              return;
            }
            // 8 is View.GONE, so the hidden field takes no layout space.
            setVisibility(8);
          }
        });
      }
      return;
    }
  }
  
  public View _$_findCachedViewById(int id)
  {
    // A lookup that finds nothing is stored as null, and because get then returns null, that id is
    // looked up again on the next call.
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }
    View view = (View)_$_findViewCache.get(Integer.valueOf(id));
    if (view == null)
    {
      view = findViewById(id);
      _$_findViewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }
  
  public final void clearText()
  {
    EditText editText = (EditText)_$_findCachedViewById(R.id.pilotMarkerTextInput);
    // Clearing the text triggers afterTextChanged, so onMarkerTextChanged receives an empty
    // string.
    editText.getText().clear();
  }
  
  public final void startInput()
  {
    // Does nothing until bind has supplied a view model.
    IPilotMarkerTextInputViewModel model = viewModel;
    if (model != null) {
      model.startInput();
    }
  }
  
  public final void stopInput()
  {
    IPilotMarkerTextInputViewModel model = viewModel;
    if (model != null) {
      model.stopInput();
    }
  }
  
  public final Function1<String, Unit> getOnMarkerTextChanged()
  {
    return (Function1<String, Unit>)onMarkerTextChanged;
  }
  
  public final Function1<String, Unit> getOnMarkerTextConfirmed()
  {
    return (Function1<String, Unit>)onMarkerTextConfirmed;
  }
  
  public final Function0<Unit> getOnSoftKeyboardOpened()
  {
    return onSoftKeyboardOpened;
  }
  
  public final void setMaximumTextLength(int maxLength)
  {
    EditText editText = (EditText)_$_findCachedViewById(R.id.pilotMarkerTextInput);
    // Replaces every existing input filter with a single length limit, so text beyond maxLength is
    // cut off as it is entered.
    editText.setFilters(new InputFilter.LengthFilter[] { new InputFilter.LengthFilter(maxLength) });
  }
  
  public final void setOnMarkerTextChanged(Function1<? super String, Unit> callback)
  {
    onMarkerTextChanged = callback;
  }
  
  public final void setOnMarkerTextConfirmed(Function1<? super String, Unit> callback)
  {
    onMarkerTextConfirmed = callback;
  }
  
  public final void setOnSoftKeyboardOpened(Function0<Unit> callback)
  {
    onSoftKeyboardOpened = callback;
  }
}
