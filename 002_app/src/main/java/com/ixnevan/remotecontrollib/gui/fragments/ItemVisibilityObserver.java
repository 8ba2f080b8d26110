/*
 * Observer that removes one tab's item from a menu when its visibility value is false.
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.view.Menu;

import androidx.lifecycle.Observer;

import o.MainTabType;

public final class ItemVisibilityObserver<T> implements Observer<Boolean> {
    public final Menu menu;
    public final MainTabType navigationItem;

    public ItemVisibilityObserver(Menu menu, MainTabType navigationItem) {
        this.menu = menu;
        this.navigationItem = navigationItem;
    }

    @Override
    public final void onChanged(Boolean visible) {
        // A true value does nothing. A removed item is not added back if the value later turns
        // true.
        if (visible.booleanValue()) {
            return;
        }
        Menu menu = this.menu;
        if (menu != null) {
            menu.removeItem(this.navigationItem.getMenuItemId());
        }
    }
}
