/*
 * Bottom navigation bar fragment that turns menu taps into NavigationItem values, stores the
 * choice in a NavigationPresenter from PresenterFactory and reports it to a host context
 * implementing Selectable.Listener. The host registers itself in onAttach, and A0 clears that
 * reference again. onCreateView sets up the bar in a fixed order: attach the tap listener, set the
 * partner list title, restore presenter state from the bundle, prune menu items from presenter
 * flags, then reselect the stored item. e saves presenter state, and z0 unhooks the bar and drops
 * its reference so later select calls do nothing.
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import common.Layouts;
import common.NavigationPresenter;
import common.PresenterFactory;
import common.Selectable;
import common.ViewIds;

public class NavigationFragment extends Fragment implements Selectable<NavigationFragment.NavigationItem> {
    public BottomNavigationView bottomNavigationView;
    public NavigationPresenter presenter;
    public Selectable.Listener listener;

    @Override // androidx.fragment.app.Fragment
    public void A0() {
        super.A0();
        // After this, taps still update the presenter but no host is notified.
        this.listener = null;
    }

    /**
     * Each value pairs an index with a menu item id; indexes skip 2, so findByIndex(2) finds no
     * match and returns Connect.
     */
    public enum NavigationItem {
        Connect(0, ViewIds.connect_item),
        Partnerlist(1, ViewIds.buddy_item),
        Chat(3, ViewIds.chat_item),
        PilotPromo(4, ViewIds.pilot_promo_item),
        Solutions(5, ViewIds.solutions_item);
        
        public final int index;
        public final int itemId;

        public int getIndex() {
            return this.index;
        }

        public int getItemId() {
            return this.itemId;
        }

        /**
         * Linear scan over all values; an unknown index falls back to Connect instead of returning
         * null.
         */
        public static NavigationItem findByIndex(int i) {
            for (NavigationItem navigationItem : values()) {
                if (i == navigationItem.getIndex()) {
                    return navigationItem;
                }
            }
            return Connect;
        }

        /**
         * An id not in the enum, for example one from another menu, also maps to Connect.
         */
        public static NavigationItem findByItemId(int i) {
            for (NavigationItem navigationItem : values()) {
                if (i == navigationItem.getItemId()) {
                    return navigationItem;
                }
            }
            return Connect;
        }

        public static NavigationItem forItemId(int i) {
            return findByItemId(i);
        }

        NavigationItem(int i, int i2) {
            this.index = i;
            this.itemId = i2;
        }
    }

    @Override // common.Selectable
    public void select(NavigationItem navigationItem) {
        selectItem(navigationItem);
    }

    public final void selectItem(NavigationItem navigationItem) {
        BottomNavigationView bottomNavigationView2 = this.bottomNavigationView;
        // Null before onCreateView or after z0, in which case the call is ignored.
        if (bottomNavigationView2 != null) {
            bottomNavigationView2.setSelectedItemId(navigationItem.getItemId());
        }
    }

    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Any unrecognised menu id is treated as Connect by findByItemId.
        NavigationItem navigationItem = NavigationItem.forItemId(menuItem.getItemId());
        // The presenter is updated before the host hears of it, so a host that reads the presenter
        // sees the new item.
        this.presenter.setSelectedItem(navigationItem);
        Selectable.Listener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onItemSelected(navigationItem);
        }
        // Returning true lets the bar mark the tapped item as selected.
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement Selectable.Listener gets no callbacks and is never told
        // about this fragment.
        if (context instanceof Selectable.Listener) {
            this.listener = (Selectable.Listener) context;
            ((Selectable.Listener) context).onSelectableAttached(this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The presenter is fetched here, so e depends on onCreateView having run.
        this.presenter = PresenterFactory.getInstance().getNavigationPresenter();
        View inflate = layoutInflater.inflate(Layouts.fragment_navigation, viewGroup, false);
        this.bottomNavigationView = (BottomNavigationView) inflate.findViewById(ViewIds.bottom_navigation_view);
        // Registered before the restored selection below, so that selection runs through
        // onNavigationItemSelected and reaches the presenter and the host.
        this.bottomNavigationView.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
        Menu menu = this.bottomNavigationView.getMenu();
        menu.findItem(NavigationItem.Partnerlist.getItemId()).setTitle(this.presenter.getPartnerListTitle());
        // State is restored before the menu is pruned and the stored item selected, so both use
        // the saved values.
        this.presenter.restoreState(bundle);
        // At most one of Solutions and PilotPromo stays: with solutions enabled PilotPromo is
        // removed; otherwise Solutions goes, and PilotPromo too when the presenter hides it.
        if (!this.presenter.isSolutionsEnabled()) {
            menu.removeItem(NavigationItem.Solutions.getItemId());
            if (this.presenter.isPilotPromoHidden()) {
                menu.removeItem(NavigationItem.PilotPromo.getItemId());
            }
        } else {
            menu.removeItem(NavigationItem.PilotPromo.getItemId());
        }
        selectItem(this.presenter.getSelectedItem());
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void e(Bundle bundle) {
        super.e(bundle);
        // Stores the presenter's selection in the outgoing bundle, which onCreateView reads back
        // through restoreState.
        this.presenter.saveState(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public void z0() {
        super.z0();
        BottomNavigationView bottomNavigationView2 = this.bottomNavigationView;
        if (bottomNavigationView2 != null) {
            // Clears the tap listener before dropping the view, so the old bar holds no reference
            // back to this fragment.
            bottomNavigationView2.setOnNavigationItemSelectedListener(null);
            this.bottomNavigationView = null;
        }
    }
}
