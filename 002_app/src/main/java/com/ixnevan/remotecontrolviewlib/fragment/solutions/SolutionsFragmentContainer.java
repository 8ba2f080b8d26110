/*
 * Acts as the container for the Solutions tab. It supplies a new SolutionsFragment as its default
 * content, reports the Solutions tab type, and empties its view cache when its view is destroyed.
 */
package com.ixnevan.remotecontrolviewlib.fragment.solutions;

import com.ixnevan.remotecontrollib.gui.backstackv3.OptionsMenuAwareFragmentContainer;

import java.util.HashMap;

import common.ContainerFragment;
import common.MainTabType;

public final class SolutionsFragmentContainer extends OptionsMenuAwareFragmentContainer<MainTabType> {
    public HashMap viewCache;

    @Override
    public ContainerFragment<MainTabType> createDefaultFragment() {
        return new SolutionsFragment();
    }

    @Override
    public MainTabType getTabType() {
        return MainTabType.Solutions;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

    @Override
    public void clearCache() {
        // viewCache is never assigned in this class, so the null check keeps clearCache from
        // throwing.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
