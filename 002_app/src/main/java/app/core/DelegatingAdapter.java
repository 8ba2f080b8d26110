/*
 * Presents one SpinnerAdapter as a ListAdapter, with an optional ListAdapter supplying only the
 * enabled state of items. Both fields are public and re-read on every call, so they can be swapped
 * at any time. Observers registered earlier stay on the previous spinner adapter, though.
 */
package app.core;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

/**
 * Adapter shim joining a ListAdapter and a SpinnerAdapter. getView delegates
 * to getDropDownView; enumeration methods forward to the SpinnerAdapter,
 * and {@code areAllItemsEnabled()} / {@code isEnabled(int)} call through to
 * the ListAdapter.
 */
public final class DelegatingAdapter implements ListAdapter, SpinnerAdapter {
    /**
     * Source of counts, items, ids, views and observers; while null the adapter reports 0 items,
     * null items and views, id -1 and no stable ids.
     */
    public SpinnerAdapter spinnerAdapter;
    /**
     * Consulted only by areAllItemsEnabled and isEnabled; while null every item counts as enabled.
     */
    public ListAdapter listAdapter;

    /**
     * One view type fits because getItemViewType returns 0 for every position and getView reuses
     * the drop-down views.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerAdapter sa = this.spinnerAdapter;
        if (sa == null) {
            return null;
        }
        return sa.getDropDownView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        Adapter sa = this.spinnerAdapter;
        if (sa == null) {
            return 0;
        }
        return sa.getCount();
    }

    @Override
    public Object getItem(int position) {
        Adapter sa = this.spinnerAdapter;
        if (sa == null) {
            return null;
        }
        return sa.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        Adapter sa = this.spinnerAdapter;
        if (sa == null) {
            return -1L;
        }
        return sa.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        Adapter sa = this.spinnerAdapter;
        return sa != null && sa.hasStableIds();
    }

    /**
     * Both the list and drop-down displays get identical rows from the spinner adapter.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getDropDownView(position, convertView, parent);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Follows getCount, so a null spinner adapter reads as empty.
     */
    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    /**
     * With no spinner adapter set, the observer is dropped rather than kept, so an observer
     * registered before the field is set is never notified.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        Adapter sa = this.spinnerAdapter;
        if (sa != null) {
            sa.registerDataSetObserver(observer);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        Adapter sa = this.spinnerAdapter;
        if (sa != null) {
            sa.unregisterDataSetObserver(observer);
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        ListAdapter la = this.listAdapter;
        if (la != null) {
            return la.areAllItemsEnabled();
        }
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        ListAdapter la = this.listAdapter;
        if (la != null) {
            return la.isEnabled(position);
        }
        return true;
    }
}
