/*
 * Shows the entries of a string-array resource as a single-choice list and records the tapped
 * position, which callers read through getSelectedIndex. The resource ids and the initial index
 * travel in the arguments set by Companion.create, and are saved again in onSaveInstanceState so
 * that a recreated dialog reads them in the same way.
 */
package com.ixnevan.remotecontrolviewlib.dialogs;

import com.ixnevan.teamviewer.market.mobile.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment;

import java.util.HashMap;

import o.DialogId;
import o.DialogIdFactory;

public final class ListPreferenceDialogFragment extends TVDialogFragment {
  /**
   * Carried through the arguments and saved state, but never read to build the list.
   */
  public int                 arrayValueResource;
  public int                 arrayLabelsResource;
  public int                 selectedIndex;
  public HashMap             cache;

  public static final Companion Companion = new Companion();

  public final int getSelectedIndex() {
    return this.selectedIndex;
  }

  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    Bundle state = savedInstance;
    // Saved state wins over the arguments. If both are missing, the fields keep their defaults of
    // 0.
    if (savedInstance == null) {
      state = this.getArguments();
    }

    if (state != null) {
      this.arrayValueResource = state.getInt("arrayValueResource");
      this.arrayLabelsResource = state.getInt("arrayLabelsResource");
      // Bundle.getInt returns 0 for a missing key, so an absent index selects the first row.
      this.selectedIndex = state.getInt("selectedIndex");
    }

    Context adapterContext = this.getContext();
    int layout = R.layout.dialog_preferences_list;
    Context labelsContext = this.getContext();
    // Only the labels array is loaded; its entries become the rows.
    String[] labels = labelsContext.getResources().getStringArray(this.arrayLabelsResource);
    ArrayAdapter adapter = new ArrayAdapter<>(adapterContext, layout, labels);
    Context listContext = this.getContext();
    ListView listView = new ListView(listContext);
    listView.setAdapter(adapter);
    listView.setChoiceMode(1);
    listView.setDivider(null);
    listView.setPadding(0, this.getResources().getDimensionPixelSize(R.dimen.pref_listview_padding_top), 0, 0);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Records the position only; the dialog stays open and persists nothing.
        ListPreferenceDialogFragment.this.selectedIndex = position;
      }
    });
    if (listView.getCount() >= 0) {
      // Clamps the checked row at the low end: -3 becomes 0, while 2 with five rows stays 2.
      listView.setItemChecked(Math.max(0, Math.min(this.selectedIndex, listView.getCount())), true);
    }

    this.setContentCancelable(false);
    this.setContentView(listView);
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstance) {
    super.onSaveInstanceState(savedInstance);
    // Uses the same keys as the arguments, so onCreate reads either bundle the same way.
    savedInstance.putInt("selectedIndex", this.selectedIndex);
    savedInstance.putInt("arrayValueResource", this.arrayValueResource);
    savedInstance.putInt("arrayLabelsResource", this.arrayLabelsResource);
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
    public Companion() {
    }

    /**
     * The labels resource comes first and the values resource second; the arguments store them
     * under their own keys.
     */
    public final ListPreferenceDialogFragment create(int initialArrayLabelsResource, int initialArrayValueResource, int initialCheckedIndex) {
      ListPreferenceDialogFragment dialog = new ListPreferenceDialogFragment();
      DialogIdFactory factory = DialogIdFactory.Companion.get();

      DialogId dialogID = factory.create();
      dialog.dialogID = dialogID;
      Bundle arguments = TVDialogFragment.createArguments(dialogID);
      arguments.putInt("arrayValueResource", initialArrayValueResource);
      arguments.putInt("arrayLabelsResource", initialArrayLabelsResource);
      arguments.putInt("selectedIndex", initialCheckedIndex);
      dialog.setArguments(arguments);
      return dialog;
    }
  }
}
