/*
 * Pairs the options-menu-aware container with the PilotPromo navigation item and with a content
 * fragment obtained from the shared ComponentLocator.
 */
package com.ixnevan.remotecontrollib.gui.fragments.pilot;

import com.ixnevan.remotecontrollib.gui.backstackv3.OptionsMenuAwareFragmentContainer;
import com.ixnevan.remotecontrollib.gui.fragments.NavigationFragment;

import common.ComponentLocator;
import common.ContentFragment;

public class PilotPromoFragmentContainer extends OptionsMenuAwareFragmentContainer {
	@Override
	public ContentFragment getFragment() {
		// The fragment is fetched from the locator, not constructed here, so the locator decides
		// which instance is used.
		return ComponentLocator.getInstance().pilotPromoFragment();
	}

	@Override
	public NavigationFragment.NavigationItem getNavigationItem() {
		return NavigationFragment.NavigationItem.PilotPromo;
	}
}
