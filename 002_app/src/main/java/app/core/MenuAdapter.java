/*
 * Presents the host presenter's non-action menu items as a ListView adapter, leaving out the item
 * that is currently expanded. syncHiddenIndex finds that item's position in the menu's
 * mNonActionItems list and stores it. getCount and getItem then shift positions around that gap.
 * notifyDataSetChanged recomputes the gap before notifying observers, so the count and the
 * position mapping never disagree.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {

    public final ListMenuPresenter host;

    /**
     * Index of the expanded item inside mNonActionItems, or -1 when no item is hidden; every
     * position mapping in this adapter depends on it.
     */
    public int hiddenIndex = -1;

    public MenuAdapter(ListMenuPresenter listMenuPresenter) {
        this.host = listMenuPresenter;
        syncHiddenIndex();
    }

    /**
     * Uses reference equality to find the menu's expanded item among the non-action items. If
     * there is no expanded item, or it is not in that list, hiddenIndex falls back to -1.
     */
    public final void syncHiddenIndex() {
        MenuBuilder menuBuilder = this.host.mMenu;
        MenuItemImpl menuItemImpl = menuBuilder.mExpandedItem;
        if (menuItemImpl != null) {
            // flagActionItems is called before mNonActionItems is read, as in every method here
            // that reads the list.
            menuBuilder.flagActionItems();
            ArrayList arrayList = menuBuilder.mNonActionItems;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (((MenuItemImpl) arrayList.get(i)) == menuItemImpl) {
                    this.hiddenIndex = i;
                    return;
                }
            }
        }
        this.hiddenIndex = -1;
    }

    @Override // android.widget.Adapter
    public final MenuItemImpl getItem(int i) {
        MenuBuilder menuBuilder = this.host.mMenu;
        menuBuilder.flagActionItems();
        ArrayList arrayList = menuBuilder.mNonActionItems;
        int i3 = this.hiddenIndex;
        // Skips over the hidden slot. With hiddenIndex 2, adapter position 2 maps to list index 3,
        // while positions 0 and 1 map unchanged.
        if (i3 >= 0 && i >= i3) {
            i++;
        }
        return (MenuItemImpl) arrayList.get(i);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        MenuBuilder menuBuilder = this.host.mMenu;
        menuBuilder.flagActionItems();
        ArrayList arrayList = menuBuilder.mNonActionItems;
        int size = arrayList.size();
        int i = this.hiddenIndex;
        if (i < 0) {
            return size;
        }
        // One entry is hidden, so the adapter reports one fewer row than the list holds; for
        // example 5 items with one expanded gives 4.
        return size - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The item id is just the adapter position, so ids change whenever hiddenIndex moves.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View inflate = view;
        if (view == null) {
            // A new row is inflated only when no recycled view is supplied. The cast below assumes
            // the inflated layout root is a MenuItemView.
            inflate = this.host.mInflater.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
        }
        ((MenuItemView) inflate).bindItem(getItem(i));
        return inflate;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // The gap must be recomputed before observers re-query getCount and getItem, or they would
        // read a stale hidden position.
        syncHiddenIndex();
        super.notifyDataSetChanged();
    }
}
