/*
 * Drop-down menu list that tracks which menu item the pointer hovers over and reports changes to a
 * listener. It maps the left and right arrow keys to opening or closing submenus according to
 * layout direction. Both hover and key handling unwrap a HeaderViewListAdapter to reach the
 * MenuAdapter and its menu.
 */
package app.core;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class MenuListView extends DropDownListView {
    public final byte closeSubmenuKey;
    public final byte openSubmenuKey;
    /**
     * Notified through d and s when the hovered item changes. While it is null, hover tracking is
     * off.
     */
    public HoverListener hoverListener;
    /**
     * The last item reported as hovered, or null when none is.
     */
    public MenuItemImpl hoveredItem;

    public MenuListView(Context context, boolean z) {
        super(context, z);
        // In right-to-left layouts (direction 1), left arrow (21) opens a submenu and right arrow
        // (22) closes it; other layouts use the reverse.
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            this.openSubmenuKey = (byte) 21;
            this.closeSubmenuKey = (byte) 22;
        } else {
            this.openSubmenuKey = (byte) 22;
            this.closeSubmenuKey = (byte) 21;
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        // Hover tracking runs only while a listener is set, but the event always reaches super
        // afterwards.
        if (this.hoverListener != null) {
            ListAdapter adapter = getAdapter();
            int headersCount;
            MenuAdapter menuAdapter;
            // Header rows shift list positions, so the header count is subtracted before indexing
            // the MenuAdapter. With one header, list position 3 maps to adapter item 2.
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerAdapter.getHeadersCount();
                menuAdapter = (MenuAdapter) headerAdapter.getWrappedAdapter();
            } else {
                menuAdapter = (MenuAdapter) adapter;
                headersCount = 0;
            }
            int position;
            MenuItemImpl item = null;
            // Action 10 is ACTION_HOVER_EXIT, which leaves item null. A point outside any row
            // (-1), or a position outside the adapter's range, also leaves it null.
            if (motionEvent.getAction() != 10 && (position = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY())) != -1) {
                int i = position - headersCount;
                if (i >= 0 && i < menuAdapter.getCount()) {
                    item = menuAdapter.getItem(i);
                }
            }
            MenuItemImpl previous = this.hoveredItem;
            // The listener is called only on a change: d for the item being left, then s for the
            // newly hovered one. Moving between two items therefore produces both calls, in that
            // order.
            if (previous != item) {
                MenuBuilder menu = menuAdapter.m;
                if (previous != null) {
                    this.hoverListener.d(menu, previous);
                }
                this.hoveredItem = item;
                if (item != null) {
                    this.hoverListener.s(menu, item);
                }
            }
        }
        return super.onHoverEvent(motionEvent);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        // The open key with a selected row always consumes the event, but clicks the row only when
        // it is enabled and has a submenu.
        if (listMenuItemView != null && i == this.openSubmenuKey) {
            if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        }
        // The close key with a selected row clears the selection, calls c(false) on the adapter's
        // menu and consumes the event.
        if (listMenuItemView != null && i == this.closeSubmenuKey) {
            setSelection(-1);
            ListAdapter adapter = getAdapter();
            (adapter instanceof HeaderViewListAdapter ? (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (MenuAdapter) adapter).m.c(false);
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    public void setHoverListener(HoverListener hoverListener) {
        this.hoverListener = hoverListener;
    }
}
