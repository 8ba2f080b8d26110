/*
 * Keeps a multi-choice alert list and its dialog parameters in step. On each item tap it copies
 * the list view's checked state for that position into checkedItems, if that array exists, and
 * then reports the dialog, the position and the checked state to the multi-choice click listener.
 */
package app.core;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class AlertItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams dialog;
    public final AlertController$RecycleListView listView;
    public final DialogController holder;

    public AlertItemClickListener(DialogParams dialog, AlertController$RecycleListView recycleListView, DialogController dialogController) {
        this.dialog = dialog;
        this.listView = recycleListView;
        this.holder = dialogController;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        DialogParams params = this.dialog;
        boolean[] checkedItems = params.checkedItems;
        AbsListView list = this.listView;
        if (checkedItems != null) {
            // The array is indexed by list position, so it must be at least as long as the list.
            checkedItems[position] = list.isItemChecked(position);
        }
        params.multiChoiceClickListener.onClick(holder.dialog, position, list.isItemChecked(position));
    }
}
