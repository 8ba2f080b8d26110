/*
 * Observer that applies a new icon resource id to one tab's item in a menu. It looks the item up
 * by the tab's menu item id on every change.
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import o.MainTabType;

public final class IconObserver<T> implements Observer<Integer> {
    public final Menu menu;
    public final MainTabType navigationItem;

    public IconObserver(Menu menu, MainTabType navigationItem) {
        this.menu = menu;
        this.navigationItem = navigationItem;
    }

    @Override
    public final void onChanged(Integer num) {
        MenuItem findItem;
        Menu menu = this.menu;
        // Does nothing when no menu was given or the item is gone, for example after
        // ItemVisibilityObserver removed it.
        if (menu == null || (findItem = menu.findItem(this.navigationItem.getMenuItemId())) == null) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(num, "icon");
        findItem.setIcon(num.intValue());
    }
}
