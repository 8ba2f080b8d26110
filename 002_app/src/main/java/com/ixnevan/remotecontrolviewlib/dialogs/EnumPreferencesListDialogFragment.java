/*
 * Shows every constant of an enum as a single-choice list and records the tapped constant, which
 * callers read through getSelectedItem. The initial selection comes from the constructor, from the
 * arguments or from saved state. All three use the key "selectedIndex", which holds the constant
 * itself rather than an index. Companion.create builds the dialog with a fresh dialog id in its
 * arguments.
 */
package com.ixnevan.remotecontrolviewlib.dialogs;

import com.ixnevan.teamviewer.market.mobile.R;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment;

import java.io.Serializable;
import java.util.HashMap;

import o.DialogId;
import o.DialogIdFactory;
import o.PreferenceEnum;
import o.zo1;

public final class EnumPreferencesListDialogFragment<E extends Enum<E> & PreferenceEnum<?>>
    extends TVDialogFragment {
  /**
   * Set by the constructor, or in onCreate from the selected constant when the fragment was
   * recreated through the no-argument constructor.
   */
  public E[] values;
  public E       selectedItem;

  public HashMap cache;

  public static final Companion Companion = new Companion();

  public final E getSelectedItem() {
    return this.selectedItem;
  }

  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    Bundle state = savedInstance;
    if (savedInstance == null) {
      state = this.getArguments();
    }

    Serializable selection;
    readSelection:
    {
      // Saved state is preferred over the arguments. If neither holds "selectedIndex", the value
      // set by the constructor is kept.
      if (state != null) {
        selection = state.getSerializable("selectedIndex");
        if (selection != null) {
          break readSelection;
        }
      }

      selection = this.selectedItem;
    }

    Enum selectedEnum = (Enum)selection;
    this.selectedItem = (selectedEnum != null) ? (E) selectedEnum : this.selectedItem;
    if (this.values == null && this.selectedItem != null) {
      // getDeclaringClass is used because a constant with its own body belongs to an anonymous
      // subclass. On that subclass getEnumConstants gives null, whereas the declaring class yields
      // all constants.
      this.values = this.selectedItem.getDeclaringClass().getEnumConstants();
    }
    ArrayAdapter adapter = new ArrayAdapter<>(this.V0(), R.layout.dialog_preferences_list, this.values);
    this.setContentCancelable(false);
    ListView listView = new ListView(this.getContext());
    listView.setAdapter(adapter);
    // 1 is ListView.CHOICE_MODE_SINGLE, which is needed so that setItemChecked marks one row at a
    // time.
    listView.setChoiceMode(1);
    listView.setDivider(null);
    listView.setPadding(0, this.getResources().getDimensionPixelSize(R.dimen.pref_listview_padding_top), 0, 0);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap only updates the field; the dialog neither closes nor stores the value anywhere.
        EnumPreferencesListDialogFragment.this.selectedItem = EnumPreferencesListDialogFragment.this.values[position];
      }
    });
    if (listView.getCount() >= 0) {
      listView.setItemChecked(zo1.b(this.values, this.selectedItem), true);
    }

    this.setContentView(listView);
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstance) {
    super.onSaveInstanceState(savedInstance);
    // Stored under the same key that onCreate reads, so the tapped choice survives recreation.
    savedInstance.putSerializable("selectedIndex", this.selectedItem);
  }

  public EnumPreferencesListDialogFragment() {
  }

  public EnumPreferencesListDialogFragment(E initialSelection) {
    this.selectedItem = initialSelection;
    // The list of values is taken from the class of the initial selection.
    Object enumConstants = initialSelection.getClass().getEnumConstants();

    this.values = (E[])((Object[]) enumConstants);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearCache();
  }

  public void clearCache() {
    if (this.cache != null) {
      this.cache.clear();
    }

  }

  public static final class Companion {
    public final <E extends Enum<E> & PreferenceEnum<?>> EnumPreferencesListDialogFragment<E> create(E initialSelectedIndex) {
      // The dialog id is put both into the arguments and into the field, so the fragment can be
      // identified after recreation.
      EnumPreferencesListDialogFragment<E> fragment = new EnumPreferencesListDialogFragment<>(initialSelectedIndex);

      DialogIdFactory factory = DialogIdFactory.Companion.get();

      DialogId dialogID = factory.create();

      fragment.setArguments(TVDialogFragment.createArguments(dialogID));

      fragment.dialogID = dialogID;
      return fragment;
    }

    public Companion() {
    }

  }
}
