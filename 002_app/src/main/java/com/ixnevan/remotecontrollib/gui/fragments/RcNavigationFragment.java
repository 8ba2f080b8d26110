/*
 * Bottom navigation fragment for MainTabType tabs. onCreateView gets the navigation view model for
 * the hosting activity and inflates the layout. It routes item taps through handleMenuItem to the
 * view model and navigateTo. It also binds each tab's visibility, title and icon LiveData to the
 * menu through one observer of each kind. The view model restores its state before the observers
 * and the initial selection are set up, and e saves that state again. E0 detaches the listener and
 * drops the view reference.
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnevan.backstackv3.NavigationFragment;

import java.util.HashMap;

import o.IdResources;
import o.Intrinsics;
import o.LayoutResources;
import o.MainTabType;
import o.NavigationViewModel;
import o.RcViewModelFactoryManager;

public final class RcNavigationFragment extends NavigationFragment<MainTabType> {
    public HashMap _$_findViewCache;
    /**
     * Null before onCreateView, after E0, or when the layout has no bottom_navigation_view. Every
     * use checks for null.
     */
    public BottomNavigationView bottomNavigationView;
    /**
     * Set in onCreateView. Every read throws if it is still unset.
     */
    public NavigationViewModel<MainTabType> viewModel;

    /**
     * Converts the tapped item's id into a tab, records the choice in the view model, then
     * navigates. Returning true lets the bar show the item as selected.
     */
    public final boolean handleMenuItem(MenuItem item) {
        MainTabType navigationItem = MainTabType.Companion.fromMenuItemId(item.getItemId());
        NavigationViewModel<MainTabType> navigationViewModel = this.viewModel;
        if (navigationViewModel == null) {
            Intrinsics.e("viewModel");
            throw null;
        }
        navigationViewModel.onItemSelected(navigationItem);
        super.navigateTo(navigationItem);
        return true;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void E0() {
        super.E0();
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        if (bottomNavigationView != null) {
            // Clearing the listener stops the discarded view from keeping this fragment reachable
            // through the inner listener.
            bottomNavigationView.setOnNavigationItemSelectedListener(null);
        }
        this.bottomNavigationView = null;
        _$_clearFindViewByIdCache();
    }

    @Override
    public void e(Bundle outState) {
        Intrinsics.c(outState, "outState");
        super.e(outState);
        NavigationViewModel<MainTabType> navigationViewModel = this.viewModel;
        if (navigationViewModel != null) {
            // Pairs with restoreState in onCreateView, so the selected tab survives recreation.
            navigationViewModel.saveState(outState);
        } else {
            Intrinsics.e("viewModel");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.c(inflater, "inflater");
        NavigationViewModel<MainTabType> createdViewModel = RcViewModelFactoryManager.getViewModelFactory().getNavigationViewModel(requireActivity());
        Intrinsics.b(createdViewModel, "RcViewModelFactoryManage…wModel(requireActivity())");
        this.viewModel = createdViewModel;
        View view = inflater.inflate(LayoutResources.fragment_navigation, container, false);
        Intrinsics.b(view, "inflater.inflate(R.layou…gation, container, false)");
        BottomNavigationView bottomNavigationView = (BottomNavigationView) view.findViewById(IdResources.bottom_navigation_view);
        this.bottomNavigationView = bottomNavigationView;
        if (bottomNavigationView != null) {
            bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public final boolean onNavigationItemSelected(MenuItem item) {
                    boolean handleMenuItem;
                    Intrinsics.c(item, "item");
                    handleMenuItem = RcNavigationFragment.this.handleMenuItem(item);
                    return handleMenuItem;
                }
            });
        }
        NavigationViewModel<MainTabType> navigationViewModel = this.viewModel;
        if (navigationViewModel == null) {
            Intrinsics.e("viewModel");
            throw null;
        }
        // Runs before getSelectedItem is read below, so the initial selection reflects the saved
        // bundle. savedInstanceState is null on first creation.
        navigationViewModel.restoreState(savedInstanceState);
        BottomNavigationView bottomNavigationView2 = this.bottomNavigationView;
        // When there is no bar, menu is null and each observer ignores its updates.
        Menu menu = bottomNavigationView2 != null ? bottomNavigationView2.getMenu() : null;
        MainTabType[] values = MainTabType.values();
        int length = values.length;
        for (int i = 0; i < length; i++) {
            MainTabType mainTabType = values[i];
            NavigationViewModel<MainTabType> navigationViewModel2 = this.viewModel;
            if (navigationViewModel2 == null) {
                Intrinsics.e("viewModel");
                throw null;
            }
            // Each tab gets its own visibility, title and icon observer, all bound to the same
            // menu through that tab's menu item id.
            navigationViewModel2.isItemVisible(mainTabType).observe(p0(), new ItemVisibilityObserver<>(menu, mainTabType));
            NavigationViewModel<MainTabType> navigationViewModel3 = this.viewModel;
            if (navigationViewModel3 == null) {
                Intrinsics.e("viewModel");
                throw null;
            }
            navigationViewModel3.getItemTitle(mainTabType).observe(p0(), new TitleObserver<>(menu, mainTabType));
            NavigationViewModel<MainTabType> navigationViewModel4 = this.viewModel;
            if (navigationViewModel4 == null) {
                Intrinsics.e("viewModel");
                throw null;
            }
            navigationViewModel4.getItemIcon(mainTabType).observe(p0(), new IconObserver<>(menu, mainTabType));
        }
        NavigationViewModel<MainTabType> navigationViewModel5 = this.viewModel;
        if (navigationViewModel5 == null) {
            Intrinsics.e("viewModel");
            throw null;
        }
        // A null tint list shows the icons in their own colours instead of a tint.
        if (navigationViewModel5.hasColoredIcons()) {
            BottomNavigationView bottomNavigationView3 = this.bottomNavigationView;
            if (bottomNavigationView3 != null) {
                bottomNavigationView3.setItemIconTintList(null);
            }
        }
        NavigationViewModel<MainTabType> navigationViewModel6 = this.viewModel;
        if (navigationViewModel6 != null) {
            // Marks the view model's selected tab in the bar, which may be the one just restored.
            selectNavigationItem(navigationViewModel6.getSelectedItem());
            return view;
        }
        Intrinsics.e("viewModel");
        throw null;
    }

    @Override
    public void selectNavigationItem(MainTabType navigationItem) {
        Intrinsics.c(navigationItem, "navigationItem");
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        if (bottomNavigationView != null) {
            bottomNavigationView.setSelectedItemId(navigationItem.getMenuItemId());
        }
    }
}
