/*
 * Observer that sets the title of one tab's menu item whenever the observed string changes.
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import o.MainTabType;

public final class TitleObserver<T> implements Observer<String> {
    public final Menu menu;
    public final MainTabType navigationItem;

    public TitleObserver(Menu menu, MainTabType navigationItem) {
        this.menu = menu;
        this.navigationItem = navigationItem;
    }

    @Override
    public final void onChanged(String title) {
        MenuItem findItem;
        Menu menu = this.menu;
        // Skipped when there is no menu or the item was removed, so titles for hidden tabs are
        // dropped.
        if (menu == null || (findItem = menu.findItem(this.navigationItem.getMenuItemId())) == null) {
            return;
        }
        findItem.setTitle(title);
    }
}
