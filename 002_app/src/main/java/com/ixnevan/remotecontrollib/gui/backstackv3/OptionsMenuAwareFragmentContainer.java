/*
 * Base container that places its fragments in the inner_main view of the fragment_container layout
 * and adds a shared options menu. Selecting the settings or help item starts an activity whose
 * class comes from the view factory. Any other item goes to the superclass. Back-handling
 * questions are forwarded to the current fragment. The answer is false when there is no current
 * fragment or it does not implement the matching interface.
 */
package com.ixnevan.remotecontrollib.gui.backstackv3;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.ixnevan.backstackv3.FragmentContainer;

import java.util.HashMap;

import o.BackHandler;
import o.ContainerFragment;
import o.DialogCallbackProvider;
import o.IdResources;
import o.Intrinsics;
import o.LayoutResources;
import o.MenuResources;
import o.RcViewFactoryManager;

public abstract class OptionsMenuAwareFragmentContainer<T> extends FragmentContainer<T> implements BackHandler, DialogCallbackProvider {
    public HashMap viewCache;

    public OptionsMenuAwareFragmentContainer() {
        super(LayoutResources.fragment_container, IdResources.inner_main);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.c(view, "view");
        super.onViewCreated(view, bundle);
        n(true);
    }

    @Override
    public boolean b(MenuItem item) {
        Intrinsics.c(item, "item");
        if (item.getItemId() == IdResources.settingsMenuItem) {
            Class settingsActivity = RcViewFactoryManager.getViewFactory().getSettingsActivityClass();
            // Reaching the return true below marks the item as handled, so the superclass never
            // sees settings or help.
            startActivity(new Intent(U(), (Class<?>) settingsActivity));
        } else if (item.getItemId() == IdResources.helpMenuItem) {
            Class helpActivity = RcViewFactoryManager.getViewFactory().getHelpActivityClass();
            startActivity(new Intent(U(), (Class<?>) helpActivity));
        } else {
            return super.b(item);
        }
        return true;
    }

    @Override
    public boolean isActive() {
        ContainerFragment<T> currentFragment = getCurrentFragment();
        // instanceof is false for a null current fragment, so an empty container reports inactive.
        return (currentFragment instanceof BackHandler) && ((BackHandler) currentFragment).isActive();
    }

    @Override
    public boolean isBackAllowed() {
        ContainerFragment<T> currentFragment = getCurrentFragment();
        // Back is refused unless the current fragment is a DialogCallbackProvider that allows it.
        return (currentFragment instanceof DialogCallbackProvider) && ((DialogCallbackProvider) currentFragment).isBackAllowed();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.c(menu, "menu");
        Intrinsics.c(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        // Adds commons_menu after the superclass's items. Its settingsMenuItem and helpMenuItem
        // are the ones handled in b.
        inflater.inflate(MenuResources.commons_menu, menu);
    }

    @Override
    public void E0() {
        super.E0();
        clearCache();
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
