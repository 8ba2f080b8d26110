/*
 * Shows a single-choice list inside a TVDialogFragment and reports which row the user picked.
 * newInstance puts the items and the initial selection straight into fields. onCreate then builds
 * a ListView either from those fields or from the saved entry, and checks the starting row. Clicks
 * update mSelectedItem, which getSelectedItem returns. onSaveInstanceState and onDestroy write and
 * drop the static map entry that carries state between instances.
 */
package com.ixnevan.remotecontrolviewlib.dialogs;

import com.ixnevan.teamviewer.market.mobile.R;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment;

import java.util.List;

import o.DialogManager;

/**
 * Single-choice list dialog. The adapter's items and the selection survive recreation through the
 * static savedStates map, and the Bundle holds only the int key into that map.
 */
public class ListPreferenceSessionDialogFragment extends TVDialogFragment
{
    // Adapter and selection kept across recreation, keyed by stateKey
    public static final SparseArray<ListState> savedStates = new SparseArray<>(1);

    /**
     * Read only on first creation; on recreation the list comes from the saved entry instead, so
     * this field is never saved.
     */
    public List mItems;
    public Object mSelectedItem;
    public ArrayAdapter mAdapter;
    /**
     * Set to hashCode() on first creation and read back from the Bundle on recreation, so every
     * instance of one dialog shares the same key.
     */
    public int stateKey = 0;

    public static final class ListState
    {
        public final ArrayAdapter adapter;
        public final Object selection;

        public ListState(ArrayAdapter adapter, Object selection)
        {
            this.adapter = adapter;
            this.selection = selection;
        }

        public ArrayAdapter getAdapter()
        {
            return adapter;
        }

        public Object getSelection()
        {
            return selection;
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mAdapter = null;
        // A dialog that goes for good takes its saved entry with it.
        if (isRemoving() || (getActivity() != null && getActivity().isFinishing()))
        {
            savedStates.remove(this.stateKey);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null)
        {
            this.stateKey = savedInstanceState.getInt("WRAPPER_KEY");

            // The adapter's items are copied into one on this dialog's context, so the earlier
            // activity is not kept. With no entry for the key, as in a new process, adapter and
            // selection stay null and the list is empty.
            final ListState state = savedStates.get(this.stateKey);
            // Removed right after reading, so the map holds no entry while the dialog is live;
            // onSaveInstanceState puts a fresh one when needed.
            savedStates.remove(this.stateKey);

            if (state != null && state.getAdapter() != null)
            {
                this.mAdapter = new ArrayAdapter(requireContext(), R.layout.dialog_preferences_list);
                for (int i = 0; i < state.getAdapter().getCount(); i++) this.mAdapter.add(state.getAdapter().getItem(i));
                this.mSelectedItem = state.getSelection();
            }
        }
        else
        {
            this.stateKey = this.hashCode();

            mAdapter = new ArrayAdapter(requireContext(),
                                        R.layout.dialog_preferences_list,
                                        mItems);
        }

        final ListView listView = new ListView(requireContext());
        listView.setAdapter(mAdapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setDivider(null);
        listView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.pref_listview_padding_top), 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Only a click changes the selection; the value stays in the field until
                // getSelectedItem reads it.
                mSelectedItem = listView.getItemAtPosition(position);
            }
        });
        // Must run after the adapter is attached, because it looks up positions and counts through
        // the list.
        setCheckedItem(listView, mAdapter);

        setContentCancelable(false);
        setContentView(listView);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Stores the live adapter and the current selection; onCreate of the next instance copies
        // the items out of it.
        final ListState state = new ListState(mAdapter, mSelectedItem);
        outState.putInt("WRAPPER_KEY", this.stateKey);
        savedStates.put(this.stateKey, state);
    }

    /**
     * With a selection, ArrayAdapter.getPosition finds its row, or returns -1 if the item is not
     * among the adapter's items. With no selection and a non-empty list, row 0 is checked only
     * visually: mSelectedItem stays null until a click.
     */
    public final void setCheckedItem(ListView listView, ArrayAdapter adapter)
    {
        if (mSelectedItem != null)
        {
            final int selectedPosition = adapter.getPosition(mSelectedItem);
            listView.setItemChecked(selectedPosition, true);
        }
        else if (listView.getCount() > 0)
        {
            listView.setItemChecked(0, true);
        }
    }

    /**
     * Null if no initial selection was given and the user has not clicked a row.
     */
    public Object getSelectedItem()
    {
        return mSelectedItem;
    }

    public static ListPreferenceSessionDialogFragment newInstance(List itemList, Object selectedItem)
    {
        final ListPreferenceSessionDialogFragment fragment = new ListPreferenceSessionDialogFragment();
        // Takes a fresh dialog id and wraps it into the arguments the base class reads.
        fragment.dialogId = DialogManager.getInstance().newDialogId();
        fragment.setArguments(TVDialogFragment.createArguments(fragment.dialogId));
        fragment.mItems = itemList;
        fragment.mSelectedItem = selectedItem;
        return fragment;
    }
}
