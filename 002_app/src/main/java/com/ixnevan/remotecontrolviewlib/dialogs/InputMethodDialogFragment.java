/*
 * Dialog for choosing an input method and a preferred resolution, each from its own single-choice
 * list. The resolution list's container is visible only when Touch is chosen. Starting values come
 * from saved state (KEY_IM, KEY_PR) and otherwise from shared preferences, defaulting to Mouse and
 * DontChange. Row taps parse the row's text back to an enum and call a setter, which checks the
 * matching row by ordinal and shows or hides the container. The values are exposed through the
 * InputSettings getters and written back in onSaveInstanceState.
 */
package com.ixnevan.remotecontrolviewlib.dialogs;

import com.ixnevan.teamviewer.market.mobile.R;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment;

import o.AnimationResources;
import o.ArrayResources;
import o.ColorResources;
import o.DialogId;
import o.DialogIdFactory;
import o.IdResources;
import o.InputMethod;
import o.InputMethodParser;
import o.InputSettings;
import o.LayoutResources;
import o.Logger;
import o.PreferencesProvider;
import o.PreferredResolution;
import o.SimpleAnimationListener;

public class InputMethodDialogFragment extends TVDialogFragment implements
                                     InputSettings
{
  /**
   * The current choice, returned by getInputMethod and restored from KEY_IM.
   */
  @Nullable
  public InputMethod          inputMethod;
  @Nullable
  public PreferredResolution preferredResolution;
  @Nullable
  public ListView            imListView;
  @Nullable
  public ListView            prListView;
  /**
   * Wraps the resolution list; it is made visible for Touch and invisible for Mouse.
   */
  @Nullable
  public View                prContainer;

  public static InputMethodDialogFragment newInstance()
  {
    final InputMethodDialogFragment dialog = new InputMethodDialogFragment();

    // The id goes both into the arguments and into the field, matching the other dialogs built
    // through createArguments.
    final DialogId dialogID = DialogIdFactory.getInstance().create();
    dialog.setArguments(TVDialogFragment.createArguments(dialogID));
    dialog.dialogID = dialogID;

    return dialog;
  }

  @Override
  public InputMethod getInputMethod()
  {
    return inputMethod;
  }

  @Override
  public PreferredResolution getPreferredResolution()
  {
    return preferredResolution;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    if (savedInstanceState != null)
    {
      // Saved values take precedence; the preferences are read only for fields that are still
      // null.
      inputMethod = (InputMethod) savedInstanceState.getSerializable("KEY_IM");
      preferredResolution = (PreferredResolution) savedInstanceState.getSerializable("KEY_PR");
    }

    final Resources res = getResources();

    final SharedPreferences prefs = PreferencesProvider.get();

    final LayoutInflater inflater = LayoutInflater.from(getContext());
    // The view is inflated in onCreate and handed to setContentView rather than returned from
    // onCreateView.
    final View view = inflater.inflate(LayoutResources.dialog_fragment_input_method,
                                       null);

    prContainer = view.findViewById(IdResources.dialog_im_listview_pr_container);
    final String[] prItems = res.getStringArray(ArrayResources.tv_options_PreferredResolution);
    prListView = view.findViewById(IdResources.dialog_im_listview_pr);
    // The list must be set up before setPreferredResolution runs, because the setter checks its
    // row in prListView.
    setupListView(prListView,
                  prItems,
                  prClickListener);
    if (preferredResolution == null)
    {
      // When the key is missing, the name of DontChange is used, so fromName gets a known value.
      preferredResolution = PreferredResolution.fromName(prefs.getString("PREFERRED_RESOLUTION",
                                                                         PreferredResolution.DontChange.name()));
    }
    setPreferredResolution(preferredResolution);

    final String[] imItems = res.getStringArray(ArrayResources.tv_options_InputMethod);
    imListView = view.findViewById(IdResources.dialog_im_listview_im);
    setupListView(imListView,
                  imItems,
                  imClickListener);
    if (inputMethod == null)
    {
      // The default is Mouse's int value, converted back through fromValue.
      inputMethod = InputMethod.fromValue(prefs.getInt("INPUT_METHOD_INT",
                                                           InputMethod.Mouse.getValue()));
    }
    // animate is false on first display, so the container appears in its final state without
    // sliding.
    setInputMethod(inputMethod, false);

    setContentCancelable(false);
    setContentView(view);
  }

  public AdapterView.OnItemClickListener imClickListener = (parent, view, position, id) ->
  {
    final CheckedTextView textView = (CheckedTextView) view;
    final String textViewText = String.valueOf(textView.getText());

    // The row's displayed text is mapped back to an enum by the parser, so the labels in
    // tv_options_InputMethod must be ones the parser accepts.
    final InputMethod im = InputMethodParser.parse(getResources(), textViewText);
    setInputMethod(im, true);
  };

  public AdapterView.OnItemClickListener prClickListener = (parent, view, position, id) ->
  {
    final CheckedTextView textView = (CheckedTextView) view;
    final String textViewText = String.valueOf(textView.getText());

    // Relies on the displayed label being accepted by PreferredResolution.fromName.
    final PreferredResolution pr = PreferredResolution.fromName(textViewText);
    setPreferredResolution(pr);
  };

  @Override
  public void onSaveInstanceState(final Bundle savedInstanceState)
  {
    // Uses the same keys that onCreate reads.
    savedInstanceState.putSerializable("KEY_IM", inputMethod);
    savedInstanceState.putSerializable("KEY_PR", preferredResolution);
    super.onSaveInstanceState(savedInstanceState);
  }

  public final void setInputMethod(InputMethod newInputMethod,
                                   boolean animate)
  {
    final boolean listItemChanged;
    synchronized (inputMethod)
    {
      final InputMethod oldIM = inputMethod;
      inputMethod = newInputMethod;
      // Enum constants are compared by identity, so choosing the current method again counts as no
      // change.
      listItemChanged = (oldIM != newInputMethod);
    }
    if (listItemChanged == false)
    {
      // Avoid unnecessary animations
      animate = false;
    }
    final Animation slideIn;
    final Animation slideInEnd;
    final View container = prContainer;
    final ListView listView = imListView;
    // Without both views only the field is updated, and the list and container are left as they
    // are.
    if (listView == null || container == null)
    {
      Logger.warning("InputMethodDialogFragment", "listview or container null");
      return;
    }
    switch (newInputMethod)
    {
      case Touch:
        // The row index equals the enum ordinal, so the order of the label array must follow
        // InputMethod's declaration order.
        int tabPosition = InputMethod.Touch.ordinal();
        listView.setSelection(tabPosition);
        listView.setItemChecked(tabPosition, true);
        listView.setSelected(true);
        container.setVisibility(View.VISIBLE);
        if (animate)
        {
          slideIn = AnimationUtils.loadAnimation(M(), AnimationResources.list_slide_in);
          container.startAnimation(slideIn);
        }

        break;

      case Mouse:
        tabPosition = InputMethod.Mouse.ordinal();
        listView.setSelection(tabPosition);
        listView.setItemChecked(tabPosition, true);
        listView.setSelected(true);
        if (animate)
        {
          // With animation, hiding is deferred to onAnimationEnd so that the slide-out stays
          // visible. Without it the container hides at once. INVISIBLE keeps the layout space.
          slideInEnd = AnimationUtils.loadAnimation(M(), AnimationResources.list_slide_out);
          slideInEnd.setAnimationListener(new SimpleAnimationListener()
          {
            @Override
            public void onAnimationEnd(Animation animation)
            {
              container.setVisibility(View.INVISIBLE);
            }
          });
          container.startAnimation(slideInEnd);
        }
        else
        {
          container.setVisibility(View.INVISIBLE);
        }

        break;
      default:
        Logger.error("InputMethodDialogFragment", "Unknown enum value");
        break;
    }

  }

  public final void setPreferredResolution(PreferredResolution pr)
  {
    preferredResolution = pr;
    int index;

    switch (pr)
    {
      case BestFit:
        // As with the input list, the row index is the enum ordinal.
        index = PreferredResolution.BestFit.ordinal();
        break;

      case Custom:
        // Custom has no row in this list, so row 0 is checked and an error is logged.
        index = 0;
        Logger.error("InputMethodDialogFragment", "Enum value not expected here");
        break;

      case DontChange:
        index = PreferredResolution.DontChange.ordinal();
        break;

      default:
        Logger.error("InputMethodDialogFragment", "Unknown enum value");
        index = 0;
        break;
    }

    // The field is updated even when the list is missing.
    if (prListView != null)
    {
      prListView.setSelection(index);
      prListView.setItemChecked(index, true);
      prListView.setSelected(true);
    }
    else
    {
      Logger.warning("InputMethodDialogFragment", "listview is null");
    }
  }

  public final void setupListView(ListView listView,
                                  String[] items,
                                  AdapterView.OnItemClickListener listener)
  {
    // getView is overridden so that each CheckedTextView row gets the dialog's text color.
    final ArrayAdapter<String> adapter = new ArrayAdapter<String>(M(),
                                                                  R.layout.dialog_preferences_list,
                                                                  android.R.id.text1,
                                                                  items)
    {
      @Override
      public View getView(int position, View convertView, ViewGroup parent)
      {
        final View view = super.getView(position, convertView, parent);
        final View textView = view.findViewById(android.R.id.text1);
        if (textView instanceof CheckedTextView)
        {
          ((CheckedTextView) textView).setTextColor(InputMethodDialogFragment.this.getResources().getColor(ColorResources.tvdialog_text_color));
        }
        return view;
      }
    };
    // Single-choice mode lets setItemChecked mark exactly one row.
    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    listView.setAdapter(adapter);
    listView.setDivider(null);
    listView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.pref_listview_padding_top), 0, 0);
    listView.setSelected(true);
    listView.setOnItemClickListener(listener);
  }
}
