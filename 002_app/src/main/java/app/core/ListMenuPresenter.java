/*
 * Shows a MenuBuilder's items as a list: a MenuAdapter supplies the rows, clicks become item
 * actions on the bound menu, and menu-closed events go to the callback when one is set. Selecting
 * a submenu opens it in its own dialog, driven by a second ListMenuPresenter whose callback is a
 * MenuPopupHelper2. The list view's hierarchy state is saved and restored in a Bundle under the
 * key "android:menu:list". initForMenu has to bind the menu before any item is clicked.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class ListMenuPresenter implements ItemStateManager, AdapterView.OnItemClickListener {
    public MenuAdapter adapter;
    public MenuCallback callback;
    public Context context;
    public MenuBuilder menu;
    public ExpandedMenuView listView;
    public LayoutInflater inflater;

    public ListMenuPresenter(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
        this.inflater = LayoutInflater.from(contextWrapper);
    }

    @Override
    public final void onMenuClosed(MenuBuilder menu, boolean closeAll) {
        MenuCallback callback = this.callback;
        if (callback != null) {
            callback.onMenuClosed(menu, closeAll);
        }
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        MenuAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        // Binds the menu and, if an adapter already exists, refreshes it so the list shows the new
        // menu's items.
        this.menu = menuBuilder;
        MenuAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean prepareActionItems() {
        return false;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        // A submenu with no visible items is not opened, and returning false tells the caller it
        // was not handled.
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        }
        MenuPopupHelper2 menuPopupHelper2 = new MenuPopupHelper2();
        menuPopupHelper2.menu = subMenuBuilder;
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(subMenuBuilder.context);
        AlertController alertController = (AlertController) alertDialogBuilder.controller;
        // The nested presenter uses the dialog's context. Its callback is the popup helper, so
        // onMenuClosed on the nested presenter reaches the helper rather than this presenter's
        // callback.
        ListMenuPresenter listMenuPresenter = new ListMenuPresenter(alertController.context);
        menuPopupHelper2.presenter = listMenuPresenter;
        listMenuPresenter.callback = menuPopupHelper2;
        subMenuBuilder.addMenuPresenter(listMenuPresenter, subMenuBuilder.context);
        ListMenuPresenter listMenuPresenter2 = menuPopupHelper2.presenter;
        // The adapter is created only when the nested presenter lacks one, then handed to the
        // dialog, so the dialog and the presenter share the same rows.
        MenuAdapter menuAdapter = listMenuPresenter2.adapter;
        if (menuAdapter == null) {
            menuAdapter = new MenuAdapter(listMenuPresenter2);
            listMenuPresenter2.adapter = menuAdapter;
        }
        alertController.adapter = menuAdapter;
        alertController.clickListener = menuPopupHelper2;
        // A custom header view takes precedence; the submenu's icon and title are used only when
        // no header view is set.
        View view = subMenuBuilder.headerView;
        if (view != null) {
            alertController.customTitleView = view;
        } else {
            alertController.icon = subMenuBuilder.headerIcon;
            alertController.title = subMenuBuilder.headerTitle;
        }
        alertController.keyListener = menuPopupHelper2;
        (menuPopupHelper2.dialog = alertDialogBuilder.create()).setOnDismissListener(menuPopupHelper2);
        WindowManager.LayoutParams attributes = menuPopupHelper2.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 131072;
        menuPopupHelper2.dialog.show();
        // Once the dialog is shown, this presenter's own callback, if any, is told which submenu
        // opened; returning true marks the selection as handled.
        MenuCallback callback = this.callback;
        if (callback != null) {
            callback.onSubMenuOpened(subMenuBuilder);
        }
        return true;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final void restoreState(Parcelable parcelable) {
        // The Parcelable is cast to the Bundle that saveState builds. When that Bundle holds the
        // array, listView must already exist to receive it.
        SparseArray<Parcelable> sparseParcelableArray = ((Bundle) parcelable).getSparseParcelableArray("android:menu:list");
        if (sparseParcelableArray != null) {
            this.listView.restoreHierarchyState(sparseParcelableArray);
        }
    }

    @Override
    public final boolean expandItem(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final void setCallback(MenuCallback menuCallback) {
        throw null;
    }

    @Override
    public final Parcelable saveState() {
        // Without a list view there is nothing to save, so null is returned.
        if (this.listView == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        SparseArray<Parcelable> sparseArray = new SparseArray<>();
        ExpandedMenuView expandedMenuView = this.listView;
        if (expandedMenuView != null) {
            expandedMenuView.saveHierarchyState(sparseArray);
        }
        bundle.putSparseParcelableArray("android:menu:list", sparseArray);
        return bundle;
    }

    @Override
    public final boolean collapseItem(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The position indexes the adapter's rows; the item there is performed on the bound menu
        // with this presenter and flags 0.
        this.menu.performItemAction(this.adapter.getItem(position), this, 0);
    }
}
