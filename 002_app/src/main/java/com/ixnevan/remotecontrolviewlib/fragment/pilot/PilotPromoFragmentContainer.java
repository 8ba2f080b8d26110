/*
 * Hosts the pilot promo screen as a tab container. createDefaultFragment supplies a
 * PilotPromoFragment, and getContainerTabType reports MainTabType.PilotPromo, the same tab that
 * fragment falls back to.
 */
package com.ixnevan.remotecontrolviewlib.fragment.pilot;

import com.ixnevan.remotecontrollib.gui.backstackv3.OptionsMenuAwareFragmentContainer;

import java.util.HashMap;

import common.ContainerFragment;
import common.MainTabType;

public final class PilotPromoFragmentContainer extends OptionsMenuAwareFragmentContainer<MainTabType> {
    public HashMap viewCache;

    @Override
    public ContainerFragment<MainTabType> createDefaultFragment() {
        // Returns a new instance on each call, so no state carries over from an earlier fragment.
        return new PilotPromoFragment();
    }

    @Override
    public MainTabType getContainerTabType() {
        return MainTabType.PilotPromo;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
